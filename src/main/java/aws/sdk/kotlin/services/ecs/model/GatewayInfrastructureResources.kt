/*
 * Holds one of two cases: HostSharedAlb, which carries a list of ElbGatewayResources, or the
 * SdkUnknown object. asHostSharedAlb throws ClassCastException on SdkUnknown, while
 * asHostSharedAlbOrNull returns null instead.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class GatewayInfrastructureResources {
    public data class HostSharedAlb(public val value: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ElbGatewayResources>) : aws.sdk.kotlin.services.ecs.model.GatewayInfrastructureResources()

    public object SdkUnknown : aws.sdk.kotlin.services.ecs.model.GatewayInfrastructureResources()

    public fun asHostSharedAlb(): kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ElbGatewayResources> = (this as HostSharedAlb).value

    public fun asHostSharedAlbOrNull(): kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ElbGatewayResources>? = (this as? HostSharedAlb)?.value
}

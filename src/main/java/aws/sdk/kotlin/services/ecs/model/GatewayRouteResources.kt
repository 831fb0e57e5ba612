/*
 * Holds either HostSharedAlb, which carries a list of GatewayRouteAlbResources, or the SdkUnknown
 * object. asHostSharedAlb throws ClassCastException on SdkUnknown, whereas asHostSharedAlbOrNull
 * gives null.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class GatewayRouteResources {
    public data class HostSharedAlb(public val value: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayRouteAlbResources>) : aws.sdk.kotlin.services.ecs.model.GatewayRouteResources()

    public object SdkUnknown : aws.sdk.kotlin.services.ecs.model.GatewayRouteResources()

    public fun asHostSharedAlb(): kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayRouteAlbResources> = (this as HostSharedAlb).value

    public fun asHostSharedAlbOrNull(): kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayRouteAlbResources>? = (this as? HostSharedAlb)?.value
}

/*
 * Tagged union of connection resources: HostSharedAlb carries a list of ALB resource records, and
 * SdkUnknown is a stateless singleton variant.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class GatewayConnectionResources {
    public data class HostSharedAlb(public val value: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayConnectionAlbResources>) : aws.sdk.kotlin.services.ecs.model.GatewayConnectionResources()

    public object SdkUnknown : aws.sdk.kotlin.services.ecs.model.GatewayConnectionResources()

    /**
     * Throws ClassCastException when this is SdkUnknown; the OrNull form returns null instead.
     */
    public fun asHostSharedAlb(): kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayConnectionAlbResources> = (this as HostSharedAlb).value

    public fun asHostSharedAlbOrNull(): kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayConnectionAlbResources>? = (this as? HostSharedAlb)?.value
}

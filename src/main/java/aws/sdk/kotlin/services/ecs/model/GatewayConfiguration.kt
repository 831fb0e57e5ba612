package aws.sdk.kotlin.services.ecs.model

/**
 * Defines the gateway transport and routing behavior for connecting Amazon ECS Services to service mesh proxies.
 * <important>
 *  This data type contains configuration parameters specific to the gateway implementation you choose.
 *    Currently only the `hostSharedAlbGatewayConfiguration` variant is supported, which provides settings for host-based routing on shared Application Load Balancers.
 * </important>
 */
public sealed class GatewayConfiguration {
    /** Configuration for gateways that use host-based routing on shared Application Load Balancers. */
    public data class HostSharedAlb(public val value: HostSharedAlbConfiguration) : GatewayConfiguration()

    /**
     * Stands for a variant this type has no case for; asHostSharedAlb throws ClassCastException on
     * it, while asHostSharedAlbOrNull returns null.
     */
    public object SdkUnknown : GatewayConfiguration()
    /** Converts this <code>GatewayConfiguration</code> to the [HostSharedAlb] variant, or throws if this represents an unknown variant. */
    public fun asHostSharedAlb(): HostSharedAlbConfiguration = (this as HostSharedAlb).value

    /**
     * Converts this <code>GatewayConfiguration</code> to the [HostSharedAlb] variant, or null if this represents an unknown variant.
     */
    public fun asHostSharedAlbOrNull(): HostSharedAlbConfiguration? = (this as? HostSharedAlb)?.value
}

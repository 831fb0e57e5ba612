/*
 * Tagged union for a gateway configuration: one variant wraps a HostSharedAlbConfiguration, and
 * SdkUnknown covers anything else.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class DescribeGatewayConfiguration {
    public data class HostSharedAlb(public val value: aws.sdk.kotlin.services.ecs.model.HostSharedAlbConfiguration) : aws.sdk.kotlin.services.ecs.model.DescribeGatewayConfiguration()

    public object SdkUnknown : aws.sdk.kotlin.services.ecs.model.DescribeGatewayConfiguration()

    /**
     * Throws ClassCastException on SdkUnknown. Use asHostSharedAlbOrNull to get null instead.
     */
    public fun asHostSharedAlb(): aws.sdk.kotlin.services.ecs.model.HostSharedAlbConfiguration = (this as HostSharedAlb).value

    public fun asHostSharedAlbOrNull(): aws.sdk.kotlin.services.ecs.model.HostSharedAlbConfiguration? = (this as? HostSharedAlb)?.value
}

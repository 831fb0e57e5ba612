/*
 * A sealed union with one known case wrapping an UpdateGatewayAlbConfiguration, plus SdkUnknown.
 * asHostSharedAlbOrNull yields null for SdkUnknown, while asHostSharedAlb throws
 * ClassCastException.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class UpdateGatewayConfiguration {
    public data class HostSharedAlb(val value: UpdateGatewayAlbConfiguration) : UpdateGatewayConfiguration()

    public object SdkUnknown : UpdateGatewayConfiguration()

    public fun asHostSharedAlbOrNull(): UpdateGatewayAlbConfiguration? = (this as? HostSharedAlb)?.value

    public fun asHostSharedAlb(): UpdateGatewayAlbConfiguration = (this as HostSharedAlb).value
}

/*
 * Union of access-log destinations: S3 wraps a bucket destination, and SdkUnknown is a singleton
 * with no data. asS3 throws ClassCastException for SdkUnknown, while asS3OrNull returns null.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class GatewayElbAccessLogDestination {
    public data class S3(public val value: aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogS3Destination) : aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogDestination()

    public object SdkUnknown : aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogDestination()

    public fun asS3(): aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogS3Destination = (this as S3).value

    public fun asS3OrNull(): aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogS3Destination? = (this as? S3)?.value
}

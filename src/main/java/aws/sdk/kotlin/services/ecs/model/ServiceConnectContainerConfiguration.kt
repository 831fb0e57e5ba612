/*
 * Models one container setting as a closed union that is either a LogLevel wrapping a
 * ServiceConnectContainerLogLevel or the SdkUnknown object.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class ServiceConnectContainerConfiguration {
    public data class LogLevel(public val value: aws.sdk.kotlin.services.ecs.model.ServiceConnectContainerLogLevel) : aws.sdk.kotlin.services.ecs.model.ServiceConnectContainerConfiguration()

    public object SdkUnknown : aws.sdk.kotlin.services.ecs.model.ServiceConnectContainerConfiguration()

    /**
     * Throws ClassCastException unless this is LogLevel, whereas asLogLevelOrNull returns null
     * instead.
     */
    public fun asLogLevel(): aws.sdk.kotlin.services.ecs.model.ServiceConnectContainerLogLevel = (this as LogLevel).value

    public fun asLogLevelOrNull(): aws.sdk.kotlin.services.ecs.model.ServiceConnectContainerLogLevel? = (this as? LogLevel)?.value
}

/*
 * Holds two required log settings, a group name and a stream name prefix, as an immutable value
 * created through a DSL builder. The companion invoke applies a caller lambda to a fresh Builder
 * and builds it, and the private constructor rejects either field if it is null. copy starts a
 * Builder from an existing value so single fields can be overwritten. correctErrors can fill
 * missing fields first so that the build does not throw.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * The CloudWatch Logs configuration for an Express service.
 *
 * @property logGroup The name of the CloudWatch Logs group to send log data to.
 * @property logStreamPrefix The prefix to use for log stream names.
 */
public class ExpressGatewayServiceAwsLogsConfiguration private constructor(builder: Builder) {
    /**
     * Both properties throw IllegalArgumentException during construction if unset, so every
     * instance holds two non-null strings.
     */
    public val logGroup: kotlin.String = requireNotNull(builder.logGroup) { "A non-null value must be provided for logGroup" }
    public val logStreamPrefix: kotlin.String = requireNotNull(builder.logStreamPrefix) { "A non-null value must be provided for logStreamPrefix" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit):
            aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceAwsLogsConfiguration = Builder().apply(block).build()
    }

    override public fun toString(): kotlin.String = buildString {
        append("ExpressGatewayServiceAwsLogsConfiguration(")
        append("logGroup=$logGroup,")
        append("logStreamPrefix=$logStreamPrefix")
        append(")")
    }

    override public fun hashCode(): kotlin.Int {
        // Needs no null handling because both fields are non-null. It hashes the same two fields
        // that equals compares, so equal values give equal hashes.
        var result = logGroup.hashCode()
        result = 31 * result + (logStreamPrefix.hashCode())
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExpressGatewayServiceAwsLogsConfiguration

        if (logGroup != other.logGroup) return false
        if (logStreamPrefix != other.logStreamPrefix) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceAwsLogsConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var logGroup: kotlin.String? = null

        public var logStreamPrefix: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceAwsLogsConfiguration) : this() {
            this.logGroup = x.logGroup
            this.logStreamPrefix = x.logStreamPrefix
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceAwsLogsConfiguration = ExpressGatewayServiceAwsLogsConfiguration(this)

        // Sets a field to an empty string only when it is still null and keeps any value already
        // set. It returns this Builder, so build can follow and pass both checks.
        internal fun correctErrors(): Builder = apply {
            if (logGroup == null) {
                logGroup = ""
            }
            if (logStreamPrefix == null) {
                logStreamPrefix = ""
            }
        }
    }
}

/*
 * Holds an immutable container description that is built through a DSL. The companion invoke runs
 * a caller lambda on a fresh Builder and calls build, and the private constructor copies each
 * builder field into a read-only property. Only image is required: construction throws
 * IllegalArgumentException if it is still null. copy seeds a Builder from an existing instance so
 * a lambda can change chosen fields before a new object is built, and the original is left
 * unchanged. The log and credentials values can be assigned directly or through Builder overloads
 * that pass a lambda to those types' own companion invoke.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

private val awsSdkKotlinServicesEcsModelExpressGatewayServiceAwsLogsConfigurationDslBuilderRef =
    ExpressGatewayServiceAwsLogsConfiguration.Companion

private val awsSdkKotlinServicesEcsModelExpressGatewayRepositoryCredentialsDslBuilderRef =
    ExpressGatewayRepositoryCredentials.Companion

/**
 * The constructor is private, so instances come only from Builder.build, reached through invoke or
 * copy.
 */
public class ExpressGatewayContainer private constructor(builder: Builder) {
    public val awsLogsConfiguration: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceAwsLogsConfiguration? = builder.awsLogsConfiguration
    public val command: kotlin.collections.List<kotlin.String>? = builder.command
    public val containerPort: kotlin.Int? = builder.containerPort
    public val environment: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = builder.environment
    /**
     * Throws IllegalArgumentException with this message when builder.image is null, so the
     * property can be a non-null String and readers need no check.
     */
    public val image: kotlin.String = requireNotNull(builder.image) { "A non-null value must be provided for image" }
    public val repositoryCredentials: aws.sdk.kotlin.services.ecs.model.ExpressGatewayRepositoryCredentials? = builder.repositoryCredentials
    public val secrets: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Secret>? = builder.secrets

    public companion object {
        /**
         * A call such as ExpressGatewayContainer { image = ... } creates an empty Builder, applies
         * the block to it and builds the result; being inline, the block is inlined at the call
         * site.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ExpressGatewayContainer = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExpressGatewayContainer(")
        append("awsLogsConfiguration=$awsLogsConfiguration,")
        append("command=$command,")
        append("containerPort=$containerPort,")
        append("environment=$environment,")
        append("image=$image,")
        append("repositoryCredentials=$repositoryCredentials,")
        append("secrets=$secrets")
        append(")")
    }

    /**
     * Combines the fields in declaration order with multiplier 31, and a null field counts as 0.
     * It uses the same fields as equals, so equal instances get equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = awsLogsConfiguration?.hashCode() ?: 0
        result = 31 * result + (command?.hashCode() ?: 0)
        result = 31 * result + (containerPort?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + image.hashCode()
        result = 31 * result + (repositoryCredentials?.hashCode() ?: 0)
        result = 31 * result + (secrets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; null or any other type returns false before the
        // cast below.
        if (other == null || this::class != other::class) return false

        other as ExpressGatewayContainer

        if (awsLogsConfiguration != other.awsLogsConfiguration) return false
        if (command != other.command) return false
        if (containerPort != other.containerPort) return false
        if (environment != other.environment) return false
        if (image != other.image) return false
        if (repositoryCredentials != other.repositoryCredentials) return false
        if (secrets != other.secrets) return false

        return true
    }

    /**
     * Builder(this) copies field references, so list fields in the new object point to the same
     * lists as this one. With the default empty block the result is equal to this but a separate
     * object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ExpressGatewayContainer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var awsLogsConfiguration: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceAwsLogsConfiguration? = null
        public var command: kotlin.collections.List<kotlin.String>? = null
        public var containerPort: kotlin.Int? = null
        public var environment: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = null
        // Nullable here so fields can be set in any order; the non-null rule is enforced only when
        // build runs the constructor.
        public var image: kotlin.String? = null
        public var repositoryCredentials: aws.sdk.kotlin.services.ecs.model.ExpressGatewayRepositoryCredentials? = null
        public var secrets: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Secret>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ExpressGatewayContainer) : this() {
            this.awsLogsConfiguration = x.awsLogsConfiguration
            this.command = x.command
            this.containerPort = x.containerPort
            this.environment = x.environment
            this.image = x.image
            this.repositoryCredentials = x.repositoryCredentials
            this.secrets = x.secrets
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ExpressGatewayContainer = ExpressGatewayContainer(this)

        // Replaces any current value with a newly built one. That build requires logGroup and
        // logStreamPrefix, so leaving either unset in block throws at this call.
        public fun awsLogsConfiguration(block: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceAwsLogsConfiguration.Builder.() -> kotlin.Unit) {
            this.awsLogsConfiguration = aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceAwsLogsConfiguration.invoke(block)
        }

        public fun repositoryCredentials(block: aws.sdk.kotlin.services.ecs.model.ExpressGatewayRepositoryCredentials.Builder.() -> kotlin.Unit) {
            this.repositoryCredentials = aws.sdk.kotlin.services.ecs.model.ExpressGatewayRepositoryCredentials.invoke(block)
        }

        // Puts an empty string into image only when it is null, so a following build passes the
        // requireNotNull check; it returns the same Builder for chaining.
        internal fun correctErrors(): Builder {
            if (image == null) {
                image = ""
            }
            return this
        }
    }
}

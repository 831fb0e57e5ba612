/*
 * Holds a service connect setup as an immutable value: an enabled flag plus optional namespace,
 * services, log settings, access-log settings and per-container settings. Instances come only from
 * the nested Builder through invoke or copy. Nested parts such as ServiceConnectService and
 * ServiceConnectAccessLogConfiguration are built separately and assigned as finished objects.
 * equals and hashCode cover the six properties in declaration order, and lists are compared
 * element by element.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceConnectConfiguration private constructor(builder: Builder) {
    public val accessLogConfiguration: aws.sdk.kotlin.services.ecs.model.ServiceConnectAccessLogConfiguration? = builder.accessLogConfiguration
    public val containerConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceConnectContainerConfiguration>? = builder.containerConfigurations
    /**
     * enabled is a plain Boolean that defaults to false in the Builder, so leaving it unset gives
     * a disabled configuration instead of null.
     */
    public val enabled: kotlin.Boolean = builder.enabled
    public val logConfiguration: aws.sdk.kotlin.services.ecs.model.LogConfiguration? = builder.logConfiguration
    public val namespace: kotlin.String? = builder.namespace
    public val services: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceConnectService>? = builder.services

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceConnectConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceConnectConfiguration(")
        append("accessLogConfiguration=$accessLogConfiguration,")
        append("containerConfigurations=$containerConfigurations,")
        append("enabled=$enabled,")
        append("logConfiguration=$logConfiguration,")
        append("namespace=$namespace,")
        append("services=$services")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // On the JVM, Boolean hashes to 1231 for true and 1237 for false. With every other
        // property null and enabled false, the steps give 0, 0, 1237, 38347, 1188757 and 36851467.
        var result = accessLogConfiguration?.hashCode() ?: 0
        result = 31 * result + (containerConfigurations?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (namespace?.hashCode() ?: 0)
        result = 31 * result + (services?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceConnectConfiguration

        if (accessLogConfiguration != other.accessLogConfiguration) return false
        if (containerConfigurations != other.containerConfigurations) return false
        if (enabled != other.enabled) return false
        if (logConfiguration != other.logConfiguration) return false
        if (namespace != other.namespace) return false
        if (services != other.services) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceConnectConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessLogConfiguration: aws.sdk.kotlin.services.ecs.model.ServiceConnectAccessLogConfiguration? = null
        public var containerConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceConnectContainerConfiguration>? = null
        public var enabled: kotlin.Boolean = false
        public var logConfiguration: aws.sdk.kotlin.services.ecs.model.LogConfiguration? = null
        public var namespace: kotlin.String? = null
        public var services: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceConnectService>? = null

        @PublishedApi
        internal constructor()

        // Copies all six properties so that copy starts from this configuration's values. The
        // nested objects and lists are shared by reference, not rebuilt.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceConnectConfiguration) : this() {
            this.accessLogConfiguration = x.accessLogConfiguration
            this.containerConfigurations = x.containerConfigurations
            this.enabled = x.enabled
            this.logConfiguration = x.logConfiguration
            this.namespace = x.namespace
            this.services = x.services
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceConnectConfiguration = ServiceConnectConfiguration(this)

        // Returns this unchanged: enabled already has a default and the other properties are
        // optional, so nothing needs filling before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

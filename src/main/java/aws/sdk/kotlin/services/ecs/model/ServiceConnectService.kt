/*
 * Describes one service exposed through service connect: a required port name plus optional client
 * aliases, discovery name, ingress port override, timeout and TLS settings. Instances are built
 * only through the nested Builder via invoke or copy. The private constructor throws
 * IllegalArgumentException if portName is still null. correctErrors can be called before build to
 * assign portName so that construction succeeds.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceConnectService private constructor(builder: Builder) {
    public val clientAliases: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceConnectClientAlias>? = builder.clientAliases
    public val discoveryName: kotlin.String? = builder.discoveryName
    /**
     * ingressPortOverride is nullable, unlike the plain Int port of ServiceConnectClientAlias, so
     * an unset override stays null rather than becoming 0.
     */
    public val ingressPortOverride: kotlin.Int? = builder.ingressPortOverride
    /**
     * requireNotNull makes a Builder with no portName fail at build with the given message, so
     * every built instance has a non-null portName.
     */
    public val portName: kotlin.String = requireNotNull(builder.portName) { "A non-null value must be provided for portName" }
    public val timeout: aws.sdk.kotlin.services.ecs.model.TimeoutConfiguration? = builder.timeout
    public val tls: aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsConfiguration? = builder.tls

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceConnectService = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceConnectService(")
        append("clientAliases=$clientAliases,")
        append("discoveryName=$discoveryName,")
        append("ingressPortOverride=$ingressPortOverride,")
        append("portName=$portName,")
        append("timeout=$timeout,")
        append("tls=$tls")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = clientAliases?.hashCode() ?: 0
        result = 31 * result + (discoveryName?.hashCode() ?: 0)
        result = 31 * result + (ingressPortOverride?.hashCode() ?: 0)
        // portName is never null here, so its hash is added directly without the 0 fallback.
        result = 31 * result + portName.hashCode()
        result = 31 * result + (timeout?.hashCode() ?: 0)
        result = 31 * result + (tls?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceConnectService

        if (clientAliases != other.clientAliases) return false
        if (discoveryName != other.discoveryName) return false
        if (ingressPortOverride != other.ingressPortOverride) return false
        if (portName != other.portName) return false
        if (timeout != other.timeout) return false
        if (tls != other.tls) return false

        return true
    }

    /**
     * Builder(this) carries over portName, so a copy whose block does not touch it still passes
     * the requireNotNull check.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceConnectService = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientAliases: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceConnectClientAlias>? = null
        public var discoveryName: kotlin.String? = null
        public var ingressPortOverride: kotlin.Int? = null
        public var portName: kotlin.String? = null
        public var timeout: aws.sdk.kotlin.services.ecs.model.TimeoutConfiguration? = null
        public var tls: aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceConnectService) : this() {
            this.clientAliases = x.clientAliases
            this.discoveryName = x.discoveryName
            this.ingressPortOverride = x.ingressPortOverride
            this.portName = x.portName
            this.timeout = x.timeout
            this.tls = x.tls
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceConnectService = ServiceConnectService(this)

        // Assigns a non-null string to a missing portName so that a following build passes the
        // requireNotNull check. A portName that is already set is left alone.
        internal fun correctErrors(): Builder {
            if (portName == null) {
                portName = ""
            }
            return this
        }
    }
}

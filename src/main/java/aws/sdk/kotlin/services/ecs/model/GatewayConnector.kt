/*
 * Immutable connector description with a required portName and optional filters and health check,
 * assembled only via Builder through invoke or copy. build() fails if portName is still null,
 * unless correctErrors() ran first and filled it.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayConnector private constructor(builder: Builder) {
    public val filters: aws.sdk.kotlin.services.ecs.model.GatewayConnectorFilters? = builder.filters
    public val healthCheck: aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheck? = builder.healthCheck
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left
     * portName null, so no instance ever has a null port name.
     */
    public val portName: kotlin.String = requireNotNull(builder.portName) { "A non-null value must be provided for portName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayConnector = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GatewayConnector(")
        append("filters=$filters,")
        append("healthCheck=$healthCheck,")
        append("portName=$portName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (healthCheck?.hashCode() ?: 0)
        // No null guard is needed because portName is non-null; the two optional fields before it
        // hash as 0 when absent.
        result = 31 * result + portName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayConnector

        if (filters != other.filters) return false
        if (healthCheck != other.healthCheck) return false
        if (portName != other.portName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayConnector = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: aws.sdk.kotlin.services.ecs.model.GatewayConnectorFilters? = null
        public var healthCheck: aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheck? = null
        public var portName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder from an existing instance for copy(). portName goes in non-null, so copy
        // keeps it valid unless the block sets it back to null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayConnector) : this() {
            this.filters = x.filters
            this.healthCheck = x.healthCheck
            this.portName = x.portName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayConnector = GatewayConnector(this)

        // Replaces a missing portName with an empty string so that a later build() passes the
        // non-null check. A port name already set, even an empty one, is left alone.
        internal fun correctErrors(): Builder {
            if (portName == null) {
                portName = ""
            }
            return this
        }
    }
}

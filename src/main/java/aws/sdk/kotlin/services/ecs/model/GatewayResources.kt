/*
 * Groups a gateway's connections, infrastructure resources and routes into one immutable value,
 * and each field may be null. The constructor reads the builder's three fields once, so
 * reassigning a builder field afterwards does not change the built object. Equals and hashCode
 * compare the lists by their contents, through List equality.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayResources private constructor(builder: Builder) {
    public val connections: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayConnection>? = builder.connections
    /**
     * This is a sealed value. A HostSharedAlb and SdkUnknown never compare equal. Two
     * HostSharedAlb cases compare by their lists, since HostSharedAlb is a data class.
     */
    public val infrastructureResources: aws.sdk.kotlin.services.ecs.model.GatewayInfrastructureResources? = builder.infrastructureResources
    public val routes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayRoute>? = builder.routes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayResources = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GatewayResources(")
        append("connections=$connections,")
        append("infrastructureResources=$infrastructureResources,")
        append("routes=$routes")
        append(")")
    }

    /**
     * Three fields are folded in with 31. All null gives 0. Routes set to an empty list, with the
     * rest null, gives 1, because an empty List hashes to 1.
     */
    override fun hashCode(): kotlin.Int {
        var result = connections?.hashCode() ?: 0
        result = 31 * result + (infrastructureResources?.hashCode() ?: 0)
        result = 31 * result + (routes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayResources

        if (connections != other.connections) return false
        if (infrastructureResources != other.infrastructureResources) return false
        if (routes != other.routes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayResources = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connections: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayConnection>? = null
        public var infrastructureResources: aws.sdk.kotlin.services.ecs.model.GatewayInfrastructureResources? = null
        public var routes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayRoute>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayResources) : this() {
            // Takes the same list references, so a copy shares the original's lists until the
            // block replaces them.
            this.connections = x.connections
            this.infrastructureResources = x.infrastructureResources
            this.routes = x.routes
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayResources = GatewayResources(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

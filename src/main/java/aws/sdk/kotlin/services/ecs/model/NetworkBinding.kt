/*
 * Describes one network binding as an immutable value with six optional fields. These are a bind
 * IP, container and host ports as Ints, container and host port ranges as strings, and a
 * TransportProtocol. Instances come only from a Builder: the companion invoke creates it empty, or
 * copy fills it from an existing instance. The block then runs, and build passes the Builder to
 * the private constructor. equals, hashCode and toString each walk the six fields in the same
 * order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NetworkBinding private constructor(builder: Builder) {
    public val bindIp: kotlin.String? = builder.bindIp
    public val containerPort: kotlin.Int? = builder.containerPort
    /**
     * Nothing here requires exactly one of containerPort and containerPortRange to be set; both,
     * either or neither may be present, and the same holds for the host pair.
     */
    public val containerPortRange: kotlin.String? = builder.containerPortRange
    public val hostPort: kotlin.Int? = builder.hostPort
    public val hostPortRange: kotlin.String? = builder.hostPortRange
    public val protocol: aws.sdk.kotlin.services.ecs.model.TransportProtocol? = builder.protocol

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.NetworkBinding = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NetworkBinding(")
        append("bindIp=$bindIp,")
        append("containerPort=$containerPort,")
        append("containerPortRange=$containerPortRange,")
        append("hostPort=$hostPort,")
        append("hostPortRange=$hostPortRange,")
        append("protocol=$protocol")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only containerPort = 80 and hostPort = 8080 set, result goes 0, then 80, then 80 *
        // 31 = 2480, then 2480 * 31 + 8080 = 84960, then 2633760, and finally 81646560 after the
        // last null field.
        var result = bindIp?.hashCode() ?: 0
        result = 31 * result + (containerPort?.hashCode() ?: 0)
        result = 31 * result + (containerPortRange?.hashCode() ?: 0)
        result = 31 * result + (hostPort?.hashCode() ?: 0)
        result = 31 * result + (hostPortRange?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The check compares exact classes, so the cast below only ever sees a NetworkBinding, and
        // an object of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as NetworkBinding

        if (bindIp != other.bindIp) return false
        if (containerPort != other.containerPort) return false
        if (containerPortRange != other.containerPortRange) return false
        if (hostPort != other.hostPort) return false
        if (hostPortRange != other.hostPortRange) return false
        if (protocol != other.protocol) return false

        return true
    }

    /**
     * The Builder starts from all six current values, so the block changes only the fields it
     * assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.NetworkBinding = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bindIp: kotlin.String? = null
        public var containerPort: kotlin.Int? = null
        public var containerPortRange: kotlin.String? = null
        public var hostPort: kotlin.Int? = null
        public var hostPortRange: kotlin.String? = null
        public var protocol: aws.sdk.kotlin.services.ecs.model.TransportProtocol? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.NetworkBinding) : this() {
            this.bindIp = x.bindIp
            this.containerPort = x.containerPort
            this.containerPortRange = x.containerPortRange
            this.hostPort = x.hostPort
            this.hostPortRange = x.hostPortRange
            this.protocol = x.protocol
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.NetworkBinding = NetworkBinding(this)

        // No field needs a default, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

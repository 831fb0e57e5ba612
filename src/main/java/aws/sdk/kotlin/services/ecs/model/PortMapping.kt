/*
 * Describes one container port mapping as an immutable object whose six fields are all nullable.
 * Instances come from a Builder through invoke or copy. Because no field is required, build()
 * never rejects a builder, and correctErrors returns it unchanged. equals, hashCode and toString
 * each cover all six fields in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PortMapping private constructor(builder: Builder) {
    public val appProtocol: aws.sdk.kotlin.services.ecs.model.ApplicationProtocol? = builder.appProtocol
    public val containerPort: kotlin.Int? = builder.containerPort
    public val containerPortRange: kotlin.String? = builder.containerPortRange
    public val hostPort: kotlin.Int? = builder.hostPort
    public val name: kotlin.String? = builder.name
    public val protocol: aws.sdk.kotlin.services.ecs.model.TransportProtocol? = builder.protocol

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.PortMapping = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PortMapping(")
        append("appProtocol=$appProtocol,")
        append("containerPort=$containerPort,")
        append("containerPortRange=$containerPortRange,")
        append("hostPort=$hostPort,")
        append("name=$name,")
        append("protocol=$protocol")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from 0 for a null appProtocol and folds in each later field as 31 * result +
        // hash, using 0 for null. With only containerPort = 80 set, the steps give 80, then 2480,
        // 76880, 2383280 and 73881680 as the four null fields follow.
        var result = appProtocol?.hashCode() ?: 0
        result = 31 * result + (containerPort?.hashCode() ?: 0)
        result = 31 * result + (containerPortRange?.hashCode() ?: 0)
        result = 31 * result + (hostPort?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes; two mappings are equal only when all six fields are equal, with
        // null matching null.
        if (other == null || this::class != other::class) return false

        other as PortMapping

        if (appProtocol != other.appProtocol) return false
        if (containerPort != other.containerPort) return false
        if (containerPortRange != other.containerPortRange) return false
        if (hostPort != other.hostPort) return false
        if (name != other.name) return false
        if (protocol != other.protocol) return false

        return true
    }

    /**
     * Builder(this) first copies all six current values, so the block changes only the fields it
     * assigns and the rest carry over.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.PortMapping = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var appProtocol: aws.sdk.kotlin.services.ecs.model.ApplicationProtocol? = null
        public var containerPort: kotlin.Int? = null
        public var containerPortRange: kotlin.String? = null
        public var hostPort: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var protocol: aws.sdk.kotlin.services.ecs.model.TransportProtocol? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.PortMapping) : this() {
            this.appProtocol = x.appProtocol
            this.containerPort = x.containerPort
            this.containerPortRange = x.containerPortRange
            this.hostPort = x.hostPort
            this.name = x.name
            this.protocol = x.protocol
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.PortMapping = PortMapping(this)

        // No field needs a default, so the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

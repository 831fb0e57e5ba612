package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The minimum and maximum number of network interfaces that must be exposed to an instance type.
 */
public class NetworkInterfaceCountRequest private constructor(builder: Builder) {
    /**
     * The maximum number of network interfaces that must be exposed to an instance type.
     */
    public val max: Int? = builder.max

    /**
     * The minimum number of network interfaces that must be exposed to an instance type.
     */
    public val min: Int? = builder.min

    override fun toString(): String = buildString {
        append("NetworkInterfaceCountRequest(")
        append("max=$max,")
        append("min=$min")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so max=2 and min=null gives 31*2+0 = 62, and max=2, min=1
        // gives 63.
        var result = max.hashCode()
        result = 31 * result + (min.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class is compared, so only another NetworkInterfaceCountRequest can be
        // equal. Two unset fields count as equal.
        if (other == null || this::class != other::class) return false

        other as NetworkInterfaceCountRequest

        if (max != other.max) return false
        if (min != other.min) return false

        return true
    }

    /**
     * Create a copy of this [NetworkInterfaceCountRequest] with a mutated property set by [block]
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): NetworkInterfaceCountRequest = Builder(this).apply(block).build()

    public companion object {
        /**
         * Create a new [NetworkInterfaceCountRequest] instance using a dsl builder block.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkInterfaceCountRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of network interfaces that must be exposed to an instance type.
         */
        public var max: Int? = null

        /**
         * The minimum number of network interfaces that must be exposed to an instance type.
         */
        public var min: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NetworkInterfaceCountRequest) : this() {
            // Both fields are seeded from the source, so copy() keeps every value the block does
            // not overwrite.
            this.max = x.max
            this.min = x.min
        }

        @PublishedApi
        internal fun build(): NetworkInterfaceCountRequest = NetworkInterfaceCountRequest(this)

        /**
         * Both fields are nullable with no default, so there is nothing to correct and the builder
         * is returned unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}

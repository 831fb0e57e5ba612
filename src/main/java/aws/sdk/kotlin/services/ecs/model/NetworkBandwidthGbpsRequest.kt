package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The minimum and maximum network bandwidth.
 */
public class NetworkBandwidthGbpsRequest private constructor(builder: Builder) {
    /**
     * The maximum network bandwidth in Gigabits per second (Gbps).
     */
    public val max: Double? = builder.max

    /**
     * The minimum network bandwidth in Gigabits per second (Gbps).
     */
    public val min: Double? = builder.min

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NetworkBandwidthGbpsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NetworkBandwidthGbpsRequest(")
        append("max=$max,")
        append("min=$min)")
    }

    override fun hashCode(): Int {
        var result = max?.hashCode() ?: 0
        // Int arithmetic wraps on overflow. For example, max 1.0 hashes to 1072693248, and 31
        // times that wraps to -1106247680 when min is null.
        result = 31 * result + (min?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkBandwidthGbpsRequest

        // Calls equals instead of ==. == on Double? would use IEEE comparison, where NaN never
        // equals NaN and 0.0 equals -0.0. equals matches Double.hashCode, so equal objects keep
        // equal hashes. A null value equals only another null.
        if (!(max?.equals(other.max) ?: (other.max == null))) return false
        if (!(min?.equals(other.min) ?: (other.min == null))) return false

        return true
    }

    /**
     * Compose current immutable object from the current builder properties.
     * This creates a new DSL builder instance with a copy of all properties set in this instance.
     * Since all nested properties are immutable, the new builder can only replace values. Nested properties cannot be configured
     * by mutation. To do so, they need to be replaced with a new instance assigned to the builder.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): NetworkBandwidthGbpsRequest {
        // block can set max and min independently. No relation between the two is checked here.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The maximum network bandwidth in Gigabits per second (Gbps).
         */
        public var max: Double? = null

        /**
         * The minimum network bandwidth in Gigabits per second (Gbps).
         */
        public var min: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.NetworkBandwidthGbpsRequest) : this() {
            this.max = x.max
            this.min = x.min
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.NetworkBandwidthGbpsRequest = NetworkBandwidthGbpsRequest(this)

        // Nothing needs correcting; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

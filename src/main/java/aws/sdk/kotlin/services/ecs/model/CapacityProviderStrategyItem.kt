/*
 * Holds one immutable entry of a capacity provider strategy: a provider name plus an integer base
 * and weight. Instances come only from Builder. The companion invoke applies a block to a fresh
 * builder, and copy starts from the current values before applying its block. build requires
 * capacityProvider to be set, while base and weight fall back to 0.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CapacityProviderStrategyItem private constructor(builder: Builder) {
    public val base: kotlin.Int = builder.base
    /**
     * Throws IllegalArgumentException with this message when the builder's capacityProvider is
     * still null at build time.
     */
    public val capacityProvider: kotlin.String = requireNotNull(builder.capacityProvider) { "A non-null value must be provided for capacityProvider" }
    public val weight: kotlin.Int = builder.weight

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CapacityProviderStrategyItem(")
        append("base=$base,")
        append("capacityProvider=$capacityProvider,")
        append("weight=$weight")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: base 0, capacityProvider hashing to h and weight 1 give h after the second
        // line, then 31 * h + 1.
        var result = base.hashCode()
        result = 31 * result + capacityProvider.hashCode()
        result = 31 * result + weight.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CapacityProviderStrategyItem

        if (base != other.base) return false
        if (capacityProvider != other.capacityProvider) return false
        if (weight != other.weight) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var base: kotlin.Int = 0
        public var capacityProvider: kotlin.String? = null
        public var weight: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem) : this() {
            this.base = x.base
            this.capacityProvider = x.capacityProvider
            this.weight = x.weight
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem = CapacityProviderStrategyItem(this)

        // Replaces a null capacityProvider with an empty string, so a build after this call no
        // longer fails the null check above.
        internal fun correctErrors(): Builder {
            if (capacityProvider == null) {
                capacityProvider = ""
            }
            return this
        }
    }
}

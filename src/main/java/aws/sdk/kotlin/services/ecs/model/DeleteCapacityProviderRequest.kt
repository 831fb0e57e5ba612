/*
 * Holds the two optional string inputs of a capacity-provider deletion as an immutable value,
 * filled through the nested Builder. Callers create one with the companion invoke or derive one
 * with copy. Both run a lambda on a Builder and then call build, which reads the builder's fields
 * once into vals.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCapacityProviderRequest private constructor(builder: Builder) {
    public val capacityProvider: kotlin.String? = builder.capacityProvider
    public val cluster: kotlin.String? = builder.cluster

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCapacityProviderRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteCapacityProviderRequest(")
        append("capacityProvider=$capacityProvider,")
        append("cluster=$cluster")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0, so with both fields null the result is 31 * 0 + 0 = 0. Field
        // order matters because of the 31 multiplier.
        var result = capacityProvider?.hashCode() ?: 0
        result = 31 * result + (cluster?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCapacityProviderRequest

        if (capacityProvider != other.capacityProvider) return false
        if (cluster != other.cluster) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteCapacityProviderRequest {
        // Pre-fills the builder from this instance, so the block only overrides the fields it
        // assigns. The default empty block yields an equal but separate object.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var capacityProvider: kotlin.String? = null

        public var cluster: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCapacityProviderRequest) : this() {
            this.capacityProvider = x.capacityProvider
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): DeleteCapacityProviderRequest = DeleteCapacityProviderRequest(this)

        internal fun correctErrors(): Builder { 
            return this
        }
    }
}

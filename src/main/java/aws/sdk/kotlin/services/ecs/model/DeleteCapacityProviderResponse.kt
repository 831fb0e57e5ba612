/*
 * Wraps the optional CapacityProvider result of a deletion in an immutable value built from the
 * nested Builder. Values flow from a Builder lambda through build into the val. The Builder can
 * also take a nested lambda that builds the CapacityProvider in place through that type's
 * companion, which is held in a file-private reference.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteCapacityProviderResponse private constructor(builder: Builder) {
    public val capacityProvider: CapacityProvider? = builder.capacityProvider

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCapacityProviderResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteCapacityProviderResponse(")
        append("capacityProvider=$capacityProvider")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null capacityProvider hashes as 0, so two empty responses share hash 0 and also
        // compare equal.
        var result = capacityProvider?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCapacityProviderResponse

        if (capacityProvider != other.capacityProvider) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteCapacityProviderResponse {
        // Starts from this response's value, so an empty block yields an equal copy.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var capacityProvider: CapacityProvider? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCapacityProviderResponse) : this() {
            this.capacityProvider = x.capacityProvider
        }

        @PublishedApi
        internal fun build(): DeleteCapacityProviderResponse = DeleteCapacityProviderResponse(this)

        public fun capacityProvider(block: CapacityProvider.Builder.() -> kotlin.Unit) {
            // Each call replaces any value already set, because the block's result is assigned
            // rather than merged.
            this.capacityProvider = awsSdkKotlinServicesEcsModelCapacityProviderDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder { 
            return this
        }
    }
}

// Companion used by the nested DSL builder function
private val awsSdkKotlinServicesEcsModelCapacityProviderDslBuilderRef = CapacityProvider

/*
 * Holds the result of creating a capacity provider as an immutable value read from a Builder at
 * construction. The companion invoke and copy both fill a Builder through a DSL block and call
 * build, and equality, hashing and the string form all depend on the one nullable field.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateCapacityProviderResponse private constructor(builder: Builder) {
    public val capacityProvider: aws.sdk.kotlin.services.ecs.model.CapacityProvider? = builder.capacityProvider

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateCapacityProviderResponse(")
        append("capacityProvider=$capacityProvider")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With one field, the hash is that field's hash, or 0 when it is null.
        var result = capacityProvider?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateCapacityProviderResponse

        if (capacityProvider != other.capacityProvider) return false

        return true
    }

    /**
     * Seeds a Builder with the current value, so the default empty block returns an equal but
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capacityProvider: aws.sdk.kotlin.services.ecs.model.CapacityProvider? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderResponse) : this() {
            this.capacityProvider = x.capacityProvider
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderResponse = CreateCapacityProviderResponse(this)

        // Leaves the builder unchanged, since no property here must be non-null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

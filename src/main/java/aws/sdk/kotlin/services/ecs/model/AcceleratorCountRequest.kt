/*
 * Holds an optional maximum and minimum count as an immutable value. It is created either through
 * the companion invoke, which applies a DSL block to an empty Builder, or through copy, which
 * first loads a Builder with this instance's fields. Equality, hashing and toString all cover both
 * fields, so two instances with the same max and min are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AcceleratorCountRequest private constructor(builder: Builder) {
    public val max: kotlin.Int? = builder.max
    public val min: kotlin.Int? = builder.min

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.AcceleratorCountRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AcceleratorCountRequest(")
        append("max=$max,")
        append("min=$min")
        append(")")
    }

    /**
     * For max = 2 and min = 1, result starts at 2 and becomes 31 * 2 + 1 = 63. A null field
     * contributes 0, so an instance with both fields unset hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AcceleratorCountRequest

        if (max != other.max) return false
        if (min != other.min) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.AcceleratorCountRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var max: kotlin.Int? = null
        public var min: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.AcceleratorCountRequest) : this() {
            this.max = x.max
            this.min = x.min
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.AcceleratorCountRequest = AcceleratorCountRequest(this)

        // Returns the builder unchanged; nothing here checks that min is at most max.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

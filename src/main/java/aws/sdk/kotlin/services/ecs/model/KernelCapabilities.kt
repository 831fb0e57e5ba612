/*
 * Holds two optional lists of strings as an immutable value object that can only be created
 * through its Builder. The companion invoke runs a configuration block on a fresh Builder, and
 * copy runs it on a Builder seeded from an existing instance; both end in build. Equality, hashing
 * and the text form all cover both lists, and an unset list counts as null.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KernelCapabilities private constructor(builder: Builder) {
    public val add: kotlin.collections.List<kotlin.String>? = builder.add
    public val drop: kotlin.collections.List<kotlin.String>? = builder.drop

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.KernelCapabilities = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("KernelCapabilities(")
        append("add=$add,")
        append("drop=$drop")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = add?.hashCode() ?: 0
        // Folds the two fields with multiplier 31. With both unset the result is 0, and with add
        // unset and drop set it equals drop's own hash.
        result = 31 * result + (drop?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KernelCapabilities

        if (add != other.add) return false
        if (drop != other.drop) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.KernelCapabilities = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var add: kotlin.collections.List<kotlin.String>? = null
        public var drop: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.KernelCapabilities) : this() {
            this.add = x.add
            this.drop = x.drop
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.KernelCapabilities = KernelCapabilities(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Groups an optional name with hard and soft integer limits in an immutable object made through a
 * Builder. All three fields may be null and none is checked, so build() always succeeds and
 * correctErrors leaves the builder as it is. Equality and hashing walk the fields in the order
 * hardLimit, name, softLimit.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Ulimit private constructor(builder: Builder) {
    public val hardLimit: kotlin.Int? = builder.hardLimit
    /**
     * UlimitName values made by fromValue compare by their wrapped string, so two Ulimits whose
     * names come from equal strings count as equal on this field.
     */
    public val name: aws.sdk.kotlin.services.ecs.model.UlimitName? = builder.name
    public val softLimit: kotlin.Int? = builder.softLimit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Ulimit = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Ulimit(")
        append("hardLimit=$hardLimit,")
        append("name=$name,")
        append("softLimit=$softLimit")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: hardLimit 10, no name and softLimit 5 give 31 * (31 * 10 + 0) + 5 = 9615.
        var result = hardLimit?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (softLimit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Ulimit

        if (hardLimit != other.hardLimit) return false
        if (name != other.name) return false
        if (softLimit != other.softLimit) return false

        return true
    }

    /**
     * The copy keeps the same UlimitName instance unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Ulimit = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hardLimit: kotlin.Int? = null
        public var name: aws.sdk.kotlin.services.ecs.model.UlimitName? = null
        public var softLimit: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Ulimit) : this() {
            this.hardLimit = x.hardLimit
            this.name = x.name
            this.softLimit = x.softLimit
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Ulimit = Ulimit(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

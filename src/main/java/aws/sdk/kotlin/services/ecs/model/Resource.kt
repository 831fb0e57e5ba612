/*
 * Immutable value with a name, a type, three numeric slots and an optional string list, built
 * through the nested Builder via the companion invoke block or copy. Unlike the nullable fields,
 * doubleValue, integerValue and longValue are non-null primitives that the Builder starts at zero,
 * so an unset number cannot be told apart from an explicit 0. equals, hashCode and toString read
 * all six fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Resource private constructor(builder: Builder) {
    public val doubleValue: kotlin.Double = builder.doubleValue
    public val integerValue: kotlin.Int = builder.integerValue
    public val longValue: kotlin.Long = builder.longValue
    public val name: kotlin.String? = builder.name
    public val stringSetValue: kotlin.collections.List<kotlin.String>? = builder.stringSetValue
    public val type: kotlin.String? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Resource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Resource(")
        append("doubleValue=$doubleValue,")
        append("integerValue=$integerValue,")
        append("longValue=$longValue,")
        append("name=$name,")
        append("stringSetValue=$stringSetValue,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The numeric fields are never null, so they hash directly, without the ?: 0 fallback used
        // for name, stringSetValue and type.
        var result = doubleValue.hashCode()
        result = 31 * result + integerValue.hashCode()
        result = 31 * result + longValue.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stringSetValue?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Resource

        // Fields are compared in declaration order and the first mismatch returns false;
        // stringSetValue compares as a List, so element order and duplicates both count.
        if (doubleValue != other.doubleValue) return false
        if (integerValue != other.integerValue) return false
        if (longValue != other.longValue) return false
        if (name != other.name) return false
        if (stringSetValue != other.stringSetValue) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Resource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // The zero defaults mean every numeric field has a value after build, even when the block
        // never sets it.
        public var doubleValue: kotlin.Double = 0.0
        public var integerValue: kotlin.Int = 0
        public var longValue: kotlin.Long = 0L
        public var name: kotlin.String? = null
        public var stringSetValue: kotlin.collections.List<kotlin.String>? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Resource) : this() {
            this.doubleValue = x.doubleValue
            this.integerValue = x.integerValue
            this.longValue = x.longValue
            this.name = x.name
            this.stringSetValue = x.stringSetValue
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Resource = Resource(this)

        // No correction is needed for the numeric fields, because their zero defaults already
        // satisfy the non-null types.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

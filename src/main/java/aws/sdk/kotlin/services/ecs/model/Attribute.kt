/*
 * Holds an attribute as four optional fields: a name, a value, a target id and a TargetType.
 * Callers fill a Builder through the companion invoke or through copy, and build hands it to the
 * private constructor, which reads each field once. No field is checked, so any mix of nulls is
 * accepted. equals and hashCode fold all four fields in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Attribute private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val targetId: kotlin.String? = builder.targetId
    public val targetType: aws.sdk.kotlin.services.ecs.model.TargetType? = builder.targetType
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Attribute = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Attribute(")
        append("name=$name,")
        append("targetId=$targetId,")
        append("targetType=$targetType,")
        append("value=$value")
        append(")")
    }

    /**
     * With only name = "a" set, the result grows 97 → 3007 → 93217 → 2889727, because each of the
     * three null fields multiplies it by 31 and adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (targetType?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Attribute

        // Fields are compared in declaration order and the first mismatch returns false. All four
        // must match, and a null matches only another null.
        if (name != other.name) return false
        if (targetId != other.targetId) return false
        if (targetType != other.targetType) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Leaves the receiver intact. The block sees a Builder pre-filled with all four current
     * values, so setting one field keeps the rest.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Attribute = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var targetId: kotlin.String? = null
        public var targetType: aws.sdk.kotlin.services.ecs.model.TargetType? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Attribute) : this() {
            this.name = x.name
            this.targetId = x.targetId
            this.targetType = x.targetType
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Attribute = Attribute(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Immutable result holder with one optional list of Attribute values, built only through the
 * nested Builder. The companion invoke or copy runs a configuration block on a Builder, and build
 * passes that Builder to the private constructor, which reads the list once into a val. equals,
 * hashCode and toString all derive from that single list, so two responses with equal lists, or
 * with both lists null, are equal.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAttributesResponse private constructor(builder: Builder) {
    public val attributes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attribute>? = builder.attributes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.PutAttributesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PutAttributesResponse(")
        append("attributes=$attributes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = attributes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutAttributesResponse

        if (attributes != other.attributes) return false

        return true
    }

    /**
     * copy seeds a new Builder from this instance, so any field the block leaves alone keeps its
     * current value, and this instance is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.PutAttributesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attribute>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.PutAttributesResponse) : this() {
            this.attributes = x.attributes
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.PutAttributesResponse = PutAttributesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds one page of a list-attributes result: an optional list of Attribute values and an optional
 * continuation token. Instances are immutable and can only be made through Builder, either fresh
 * via the companion invoke or seeded from an existing object via copy. toString, hashCode and
 * equals all cover both fields in the same order, and two nulls count as equal.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAttributesResponse private constructor(builder: Builder) {
    public val attributes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attribute>? = builder.attributes
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ListAttributesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAttributesResponse(")
        append("attributes=$attributes,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0 to the hash. For example, attributes null and nextToken "a" gives
        // 31*0 + 97 = 97. Int arithmetic wraps silently on overflow.
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAttributesResponse

        if (attributes != other.attributes) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The block runs on a builder preloaded with this object's fields, so any field the block
     * leaves alone keeps its value. The attributes list reference is assigned directly, so the new
     * object shares the same list instance rather than a duplicate.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ListAttributesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attribute>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ListAttributesResponse) : this() {
            this.attributes = x.attributes
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ListAttributesResponse = ListAttributesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

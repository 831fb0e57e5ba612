/*
 * Holds a required EbsResourceType together with an optional PropagateTags value and an optional
 * list of Tag, built only through the nested Builder. build passes the Builder to the private
 * constructor, where requireNotNull throws IllegalArgumentException if resourceType is still null.
 * correctErrors avoids that failure by inserting an SdkUnknown resource type, after which build
 * succeeds. copy preloads a Builder from this instance, so a copied object already satisfies the
 * resourceType rule unless the block sets it to null.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EbsTagSpecification private constructor(builder: Builder) {
    public val propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateTags? = builder.propagateTags
    public val resourceType: aws.sdk.kotlin.services.ecs.model.EbsResourceType = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.EbsTagSpecification = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EbsTagSpecification(")
        append("propagateTags=$propagateTags,")
        append("resourceType=$resourceType,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = propagateTags?.hashCode() ?: 0
        result = 31 * result + resourceType.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EbsTagSpecification

        if (propagateTags != other.propagateTags) return false
        // Because SdkUnknown uses data-class equality, two specs whose resourceType wraps the same
        // string compare equal here.
        if (resourceType != other.resourceType) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.EbsTagSpecification = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateTags? = null
        public var resourceType: aws.sdk.kotlin.services.ecs.model.EbsResourceType? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.EbsTagSpecification) : this() {
            this.propagateTags = x.propagateTags
            this.resourceType = x.resourceType
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.EbsTagSpecification = EbsTagSpecification(this)

        internal fun correctErrors(): Builder {
            if (resourceType == null) {
                // After this step an empty Builder builds with resourceType equal to
                // SdkUnknown("no value provided") and the other fields null. A resourceType that
                // is already set is left alone.
                resourceType = aws.sdk.kotlin.services.ecs.model.EbsResourceType.SdkUnknown("no value provided")
            }
            return this
        }
    }
}

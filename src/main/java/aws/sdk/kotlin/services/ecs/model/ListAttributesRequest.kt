/*
 * Collects six optional inputs for a listing call into one immutable object made only through its
 * Builder: four strings, a page size and a TargetType. The companion invoke starts the Builder
 * empty, while copy seeds it from an existing request, so the caller's block changes only what it
 * sets. build hands the Builder to the private constructor. From then on equals, hashCode and
 * toString all use the same six fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAttributesRequest private constructor(builder: Builder) {
    public val attributeName: kotlin.String? = builder.attributeName
    public val attributeValue: kotlin.String? = builder.attributeValue
    public val cluster: kotlin.String? = builder.cluster
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val targetType: aws.sdk.kotlin.services.ecs.model.TargetType? = builder.targetType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ListAttributesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAttributesRequest(")
        append("attributeName=$attributeName,")
        append("attributeValue=$attributeValue,")
        append("cluster=$cluster,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("targetType=$targetType")
        append(")")
    }

    /**
     * Worked example: take a request with only cluster set, to a string whose hash is h. The two
     * earlier null fields leave 0, cluster makes it h, and the three later fields turn it into h ×
     * 31^3 = h × 29,791, wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = attributeName?.hashCode() ?: 0
        result = 31 * result + (attributeValue?.hashCode() ?: 0)
        result = 31 * result + (cluster?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (targetType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAttributesRequest

        if (attributeName != other.attributeName) return false
        if (attributeValue != other.attributeValue) return false
        if (cluster != other.cluster) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        // targetType is compared through TargetType's own equals, and a set value never equals an
        // unset one.
        if (targetType != other.targetType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ListAttributesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributeName: kotlin.String? = null
        public var attributeValue: kotlin.String? = null
        public var cluster: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var targetType: aws.sdk.kotlin.services.ecs.model.TargetType? = null

        @PublishedApi
        internal constructor()

        // Takes each field directly from the existing request, so only the fields the block
        // assigns differ in the result.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ListAttributesRequest) : this() {
            this.attributeName = x.attributeName
            this.attributeValue = x.attributeValue
            this.cluster = x.cluster
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.targetType = x.targetType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ListAttributesRequest = ListAttributesRequest(this)

        // Makes no change and returns this builder, so no field is filled in or checked before
        // build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

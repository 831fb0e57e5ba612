/*
 * Describes the inputs of a list call for daemon task definitions: a family prefix, a status
 * filter, and the paging pair of page size and token. All four fields are nullable and none is
 * checked. The companion invoke and copy both go through Builder, and copy begins from this
 * object's values. equals compares field by field in declaration order, and hashCode folds the
 * same order with factor 31.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDaemonTaskDefinitionsRequest private constructor(builder: Builder) {
    public val familyPrefix: kotlin.String? = builder.familyPrefix
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * status is a DaemonTaskDefinitionStatus object stored as given, and equality relies on that
     * type's own equals.
     */
    public val status: aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDaemonTaskDefinitionsRequest(")
        append("familyPrefix=$familyPrefix,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For example, only maxResults 5 set gives ((0*31 + 5)*31 + 0)*31 + 0 = 4805.
        var result = familyPrefix?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDaemonTaskDefinitionsRequest

        if (familyPrefix != other.familyPrefix) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var familyPrefix: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionStatus? = null

        @PublishedApi
        internal constructor()

        // Seeds all four fields from x. A field added to the class must also be added here, or
        // copy will reset that field to the builder's null default.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsRequest) : this() {
            this.familyPrefix = x.familyPrefix
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsRequest = ListDaemonTaskDefinitionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

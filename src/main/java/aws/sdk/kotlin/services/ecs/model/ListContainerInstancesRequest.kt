/*
 * Describes the inputs of a list-container-instances call: the target cluster, a filter string, a
 * status value, and the paging pair of page size and token. Every field is optional and is stored
 * exactly as the builder held it, with no validation here. Construction goes through Builder,
 * either by the companion invoke or by copy, which starts from the current values. equals,
 * hashCode and toString walk all five fields in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListContainerInstancesRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    public val filter: kotlin.String? = builder.filter
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * status is a ContainerInstanceStatus object, and equals compares it with !=, so that type's
     * own equals decides whether two requests match.
     */
    public val status: aws.sdk.kotlin.services.ecs.model.ContainerInstanceStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ListContainerInstancesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListContainerInstancesRequest(")
        append("cluster=$cluster,")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields are folded in declaration order with a factor of 31, so the same value in a
        // different field usually hashes differently. For example, cluster "a" with all other
        // fields null yields 97*31^4 = 89581537.
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListContainerInstancesRequest

        if (cluster != other.cluster) return false
        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ListContainerInstancesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var filter: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.ContainerInstanceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ListContainerInstancesRequest) : this() {
            this.cluster = x.cluster
            this.filter = x.filter
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ListContainerInstancesRequest = ListContainerInstancesRequest(this)

        // Returns the builder unchanged, because no field in this class needs a default filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances come only from Builder. Each value is read from the builder once, so changing the
 * builder later does not affect a built response.
 */
public class ListContainerInstancesResponse private constructor(builder: Builder) {
    /**
     * <p>A list of container instances with full ARN entries for each container instance associated with the specified cluster.</p>
     */
    public val containerInstanceArns: List<kotlin.String>? = builder.containerInstanceArns
    /**
     * <p>The <code>nextToken</code> value to include in a future <a>ListContainerInstances</a> request. When the results of a <a>ListContainerInstances</a> request exceed <code>maxResults</code>, this value can be used to retrieve the next page of results. This value is <code>null</code> when there are no more results to return.</p>
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Lets callers write ListContainerInstancesResponse { ... }, which creates a fresh
         * Builder, applies the block and builds.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListContainerInstancesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListContainerInstancesResponse(")
        append("containerInstanceArns=$containerInstanceArns,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0. The 31 multiplier makes field order matter. This stays consistent
        // with equals, which compares the same two fields.
        var result = containerInstanceArns?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListContainerInstancesResponse

        if (containerInstanceArns != other.containerInstanceArns) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from this object's values, so the default empty block gives an equal instance. The
     * list is shared, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListContainerInstancesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * <p>A list of container instances with full ARN entries for each container instance associated with the specified cluster.</p>
         */
        public var containerInstanceArns: List<kotlin.String>? = null

        /**
         * <p>The <code>nextToken</code> value to include in a future <a>ListContainerInstances</a> request. When the results of a <a>ListContainerInstances</a> request exceed <code>maxResults</code>, this value can be used to retrieve the next page of results. This value is <code>null</code> when there are no more results to return.</p>
         */
        public var nextToken: kotlin.String? = null

        // PublishedApi lets the public inline invoke and copy reach these internal members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListContainerInstancesResponse) : this() {
            this.containerInstanceArns = x.containerInstanceArns
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListContainerInstancesResponse = ListContainerInstancesResponse(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}

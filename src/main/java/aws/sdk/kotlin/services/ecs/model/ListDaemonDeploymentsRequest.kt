package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

// Reference to the CreatedAt builder entry point, used by the nested DSL function below
private val awsSdkKotlinServicesEcsModelCreatedAtDslBuilderRef = CreatedAt

/**
 * Built only through Builder. Fields are fixed when build runs, and later edits to that builder
 * are not seen.
 */
public class ListDaemonDeploymentsRequest private constructor(builder: Builder) {
    /**
     * The time at which you created your daemon deployment.
     */
    public val createdAt: CreatedAt? = builder.createdAt
    /**
     * The Amazon Resource Name (ARN) of the daemon that's associated with the daemon deployment.
     */
    public val daemonArn: kotlin.String? = builder.daemonArn
    /**
     * The maximum number of daemon deployments to return in a paginated request.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The <code>nextToken</code> value to include in a future <code>ListDaemonDeployments</code> request. When the results of a <code>ListDaemonDeployments</code> request exceed <code>maxResults</code>, this value can be used to retrieve the next page of results. This value is <code>null</code> when there are no more results to return.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The status of the daemon deployment that you specified to filter the results for.
     */
    public val status: List<DaemonDeploymentStatus>? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListDaemonDeploymentsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDaemonDeploymentsRequest(")
        append("createdAt=$createdAt,")
        append("daemonArn=$daemonArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (daemonArn?.hashCode() ?: 0)
        // maxResults is its own hash contribution, so null and 0 hash the same here. equals still
        // tells them apart.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDaemonDeploymentsRequest

        if (createdAt != other.createdAt) return false
        if (daemonArn != other.daemonArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        // List equality is ordered, so the same statuses in a different order make two requests
        // unequal.
        if (status != other.status) return false

        return true
    }

    /**
     * The default empty block gives an equal request. Only fields the block assigns differ from
     * this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListDaemonDeploymentsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The time at which you created your daemon deployment.
         */
        public var createdAt: CreatedAt? = null

        /**
         * The Amazon Resource Name (ARN) of the daemon that's associated with the daemon deployment.
         */
        public var daemonArn: kotlin.String? = null

        /**
         * The maximum number of daemon deployments to return in a paginated request.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The <code>nextToken</code> value to include in a future <code>ListDaemonDeployments</code> request. When the results of a <code>ListDaemonDeployments</code> request exceed <code>maxResults</code>, this value can be used to retrieve the next page of results. This value is <code>null</code> when there are no more results to return.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The status of the daemon deployment that you specified to filter the results for.
         */
        public var status: List<DaemonDeploymentStatus>? = null

        // PublishedApi keeps these internal while letting the public inline invoke and copy call
        // them.
        @PublishedApi
        internal constructor()

        // Copies references only. createdAt and the status list are shared with the source
        // request.
        @PublishedApi
        internal constructor(x: ListDaemonDeploymentsRequest) : this() {
            this.createdAt = x.createdAt
            this.daemonArn = x.daemonArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListDaemonDeploymentsRequest = ListDaemonDeploymentsRequest(this)

        /**
         * The time at which you created your daemon deployment.
         */
        public fun createdAt(block: CreatedAt.Builder.() -> kotlin.Unit) {
            // Builds a new CreatedAt from the block alone and replaces any existing value. Fields
            // set earlier on createdAt are not carried over.
            this.createdAt = awsSdkKotlinServicesEcsModelCreatedAtDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {

        }
    }
}

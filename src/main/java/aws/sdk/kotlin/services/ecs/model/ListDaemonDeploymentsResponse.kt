package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances come only from Builder. Values are captured once at build time.
 */
public class ListDaemonDeploymentsResponse private constructor(builder: Builder) {
    /**
     * An object that contains details about a daemon deployment.
     */
    public val daemonDeployments: List<DaemonDeploymentSummary>? = builder.daemonDeployments
    /**
     * The <code>nextToken</code> value to include in a future <code>ListDaemonDeployments</code> request. When the results of a <code>ListDaemonDeployments</code> request exceed <code>maxResults</code>, this value can be used to retrieve the next page of results. This value is <code>null</code> when there are no more results to return.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListDaemonDeploymentsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDaemonDeploymentsResponse(")
        append("daemonDeployments=$daemonDeployments,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields contribute 0, and 31 keeps field order significant. It must hash the same
        // fields equals compares.
        var result = daemonDeployments?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDaemonDeploymentsResponse

        // List equality is ordered, so the same summaries in a different order make two responses
        // unequal.
        if (daemonDeployments != other.daemonDeployments) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The default empty block yields an equal response. The daemonDeployments list is shared with
     * the copy, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListDaemonDeploymentsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An object that contains details about a daemon deployment.
         */
        public var daemonDeployments: List<DaemonDeploymentSummary>? = null

        /**
         * The <code>nextToken</code> value to include in a future <code>ListDaemonDeployments</code> request. When the results of a <code>ListDaemonDeployments</code> request exceed <code>maxResults</code>, this value can be used to retrieve the next page of results. This value is <code>null</code> when there are no more results to return.
         */
        public var nextToken: kotlin.String? = null

        // PublishedApi lets the public inline invoke and copy call these internal members.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDaemonDeploymentsResponse) : this() {
            this.daemonDeployments = x.daemonDeployments
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListDaemonDeploymentsResponse = ListDaemonDeploymentsResponse(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}

/*
 * Immutable result holding the daemon deployments described and any failures reported. Instances
 * come from a Builder that invoke or copy fills. build turns that Builder into this class through
 * the private constructor, which captures both lists as they stand at that moment.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDaemonDeploymentsResponse private constructor(builder: Builder) {
    /**
     * The private constructor reads this from the builder only once, so later changes to the
     * builder's property do not reach a built response.
     */
    public val daemonDeployments: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.DaemonDeployment>? = builder.daemonDeployments
    public val failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Failure>? = builder.failures

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeDaemonDeploymentsResponse(")
        // A trailing comma separates the two fields, and the output has no space between them.
        append("daemonDeployments=$daemonDeployments,")
        append("failures=$failures")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = daemonDeployments?.hashCode() ?: 0
        // For example, with daemonDeployments null and failures an empty list, the result is 31 *
        // 0 + 1 = 1, because an empty list hashes to 1.
        result = 31 * result + (failures?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDaemonDeploymentsResponse

        if (daemonDeployments != other.daemonDeployments) return false
        if (failures != other.failures) return false

        return true
    }

    /**
     * Builder(this) seeds both lists from this response before the block runs.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var daemonDeployments: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.DaemonDeployment>? = null
        public var failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Failure>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsResponse) : this() {
            this.daemonDeployments = x.daemonDeployments
            this.failures = x.failures
        }

        // Marked @PublishedApi so the inline invoke and copy can reach it. It is the path they use
        // to reach the private constructor.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsResponse = DescribeDaemonDeploymentsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

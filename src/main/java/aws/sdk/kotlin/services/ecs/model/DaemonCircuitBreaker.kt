/*
 * Holds an optional failure count, threshold and status, built through the nested Builder. The
 * class only stores these values. It never compares failureCount with threshold or derives status
 * from them, so any relation between them is left to whoever fills the Builder.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DaemonCircuitBreaker private constructor(builder: Builder) {
    public val failureCount: kotlin.Int? = builder.failureCount
    /**
     * Equality and hashing of this field come from the DaemonDeploymentRollbackMonitorsStatus type
     * itself.
     */
    public val status: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRollbackMonitorsStatus? = builder.status
    public val threshold: kotlin.Int? = builder.threshold

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonCircuitBreaker = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DaemonCircuitBreaker(")
        append("failureCount=$failureCount,")
        append("status=$status,")
        append("threshold=$threshold")
        append(")")
    }

    /**
     * Hashes the fields in declaration order, with nulls counting as 0. For example, failureCount
     * 1, status null and threshold 5 give 1, then 31, then 31 * 31 + 5 = 966.
     */
    override fun hashCode(): kotlin.Int {
        var result = failureCount?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (threshold?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DaemonCircuitBreaker

        // Each check returns at the first mismatch, so later fields are not read once one differs.
        if (failureCount != other.failureCount) return false
        if (status != other.status) return false
        if (threshold != other.threshold) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonCircuitBreaker = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failureCount: kotlin.Int? = null
        public var status: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRollbackMonitorsStatus? = null
        public var threshold: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonCircuitBreaker) : this() {
            this.failureCount = x.failureCount
            this.status = x.status
            this.threshold = x.threshold
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonCircuitBreaker = DaemonCircuitBreaker(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances come only from Builder; every property may be null and none is checked.
 */
class DaemonDeploymentSummary private constructor(builder: Builder) {
    val clusterArn: kotlin.String? = builder.clusterArn
    /**
     * The time when the deployment was created.
     */
    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * The ARN of the daemon associated with the deployment.
     */
    val daemonArn: kotlin.String? = builder.daemonArn
    /**
     * The ARN of the daemon deployment.
     */
    val daemonDeploymentArn: kotlin.String? = builder.daemonDeploymentArn
    /**
     * The time when the deployment finished.
     */
    val finishedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.finishedAt
    /**
     * The time when the deployment started.
     */
    val startedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.startedAt
    /**
     * The status of the daemon deployment.
     */
    val status: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentStatus? = builder.status
    /**
     * A reason for the status of the daemon deployment.
     */
    val statusReason: kotlin.String? = builder.statusReason
    /**
     * The time when the deployment was stopped.
     */
    val stoppedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.stoppedAt
    /**
     * The ARN of the target daemon revision for the daemon deployment.
     */
    val targetDaemonRevisionArn: kotlin.String? = builder.targetDaemonRevisionArn

    companion object {
        /**
         * Allows DaemonDeploymentSummary { ... } syntax; fields the block does not set stay null.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Lists every field, with null ones printed as "null".
     */
    override fun toString() = buildString {
        append("DaemonDeploymentSummary(")
        append("clusterArn=$clusterArn,")
        append("createdAt=$createdAt,")
        append("daemonArn=$daemonArn,")
        append("daemonDeploymentArn=$daemonDeploymentArn,")
        append("finishedAt=$finishedAt,")
        append("startedAt=$startedAt,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("stoppedAt=$stoppedAt,")
        append("targetDaemonRevisionArn=$targetDaemonRevisionArn")
        append(")")
    }

    /**
     * Each field folds in as 31 * result + its hash, with null counted as 0, so an all-null
     * summary hashes to 0. Must cover the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (daemonArn?.hashCode() ?: 0)
        result = 31 * result + (daemonDeploymentArn?.hashCode() ?: 0)
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (stoppedAt?.hashCode() ?: 0)
        result = 31 * result + (targetDaemonRevisionArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as DaemonDeploymentSummary

        if (clusterArn != other.clusterArn) return false
        if (createdAt != other.createdAt) return false
        if (daemonArn != other.daemonArn) return false
        if (daemonDeploymentArn != other.daemonDeploymentArn) return false
        if (finishedAt != other.finishedAt) return false
        if (startedAt != other.startedAt) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (stoppedAt != other.stoppedAt) return false
        if (targetDaemonRevisionArn != other.targetDaemonRevisionArn) return false

        return true
    }

    /**
     * Starts from the current values, so fields the block leaves alone are kept; this instance is
     * not changed.
     */
    fun copy(block: Builder.() -> Unit = {}): DaemonDeploymentSummary = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var clusterArn: kotlin.String? = null
        /**
         * The time when the deployment was created.
         */
        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The ARN of the daemon associated with the deployment.
         */
        var daemonArn: kotlin.String? = null
        /**
         * The ARN of the daemon deployment.
         */
        var daemonDeploymentArn: kotlin.String? = null
        /**
         * The time when the deployment finished.
         */
        var finishedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The time when the deployment started.
         */
        var startedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The status of the daemon deployment.
         */
        var status: aws.sdk.kotlin.services.ecs.model.DaemonDeploymentStatus? = null
        /**
         * A reason for the status of the daemon deployment.
         */
        var statusReason: kotlin.String? = null
        /**
         * The time when the deployment was stopped.
         */
        var stoppedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The ARN of the target daemon revision for the daemon deployment.
         */
        var targetDaemonRevisionArn: kotlin.String? = null

        // Published because the public inline invoke calls this constructor and build().
        @PublishedApi
        internal constructor()

        // Must copy every property, or copy() would reset any missing one to null.
        @PublishedApi
        internal constructor(x: DaemonDeploymentSummary) : this() {
            this.clusterArn = x.clusterArn
            this.createdAt = x.createdAt
            this.daemonArn = x.daemonArn
            this.daemonDeploymentArn = x.daemonDeploymentArn
            this.finishedAt = x.finishedAt
            this.startedAt = x.startedAt
            this.status = x.status
            this.statusReason = x.statusReason
            this.stoppedAt = x.stoppedAt
            this.targetDaemonRevisionArn = x.targetDaemonRevisionArn
        }

        // Properties are read once at construction, so later changes to the builder do not reach
        // the built object.
        @PublishedApi
        internal fun build(): DaemonDeploymentSummary = DaemonDeploymentSummary(this)

        // Returns the builder as is; no field is filled in or corrected.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

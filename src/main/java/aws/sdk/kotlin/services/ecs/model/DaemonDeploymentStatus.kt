/*
 * Maps the status strings used on the wire to singleton objects. Any string outside the fixed set
 * is wrapped in SdkUnknown, so an unrecognized status is kept rather than rejected. Parsing goes
 * through fromValue, and values lists only the known objects.
 */
package aws.sdk.kotlin.services.ecs.model

sealed class DaemonDeploymentStatus {
    /**
     * The exact wire string. It differs from toString, which returns the CamelCase object name, so
     * serialize with value.
     */
    abstract val value: kotlin.String

    object InProgress : DaemonDeploymentStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
        override fun toString(): kotlin.String = "InProgress"
    }

    object Pending : DaemonDeploymentStatus() {
        override val value: kotlin.String = "PENDING"
        override fun toString(): kotlin.String = "Pending"
    }

    object RollbackFailed : DaemonDeploymentStatus() {
        override val value: kotlin.String = "ROLLBACK_FAILED"
        override fun toString(): kotlin.String = "RollbackFailed"
    }

    object RollbackInProgress : DaemonDeploymentStatus() {
        override val value: kotlin.String = "ROLLBACK_IN_PROGRESS"
        override fun toString(): kotlin.String = "RollbackInProgress"
    }

    object RollbackSuccessful : DaemonDeploymentStatus() {
        override val value: kotlin.String = "ROLLBACK_SUCCESSFUL"
        override fun toString(): kotlin.String = "RollbackSuccessful"
    }

    object Stopped : DaemonDeploymentStatus() {
        override val value: kotlin.String = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    object StopRequested : DaemonDeploymentStatus() {
        override val value: kotlin.String = "STOP_REQUESTED"
        override fun toString(): kotlin.String = "StopRequested"
    }

    object Successful : DaemonDeploymentStatus() {
        override val value: kotlin.String = "SUCCESSFUL"
        override fun toString(): kotlin.String = "Successful"
    }

    /**
     * A data class, so two instances holding the same string are equal. For example,
     * SdkUnknown("X").value returns "X" unchanged.
     */
    data class SdkUnknown(override val value: kotlin.String) : DaemonDeploymentStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        fun values(): List<DaemonDeploymentStatus> = values
        /**
         * Built lazily on first access and holds the eight known objects, never SdkUnknown.
         */
        private val values: List<DaemonDeploymentStatus> by lazy { listOf(InProgress,Pending,RollbackFailed,RollbackInProgress,RollbackSuccessful,Stopped,StopRequested,Successful) }
        /**
         * Matching is exact and case-sensitive, so "pending" falls to else and becomes
         * SdkUnknown("pending"), not Pending.
         */
        fun fromValue(value: kotlin.String): DaemonDeploymentStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "PENDING" -> Pending
            "ROLLBACK_FAILED" -> RollbackFailed
            "ROLLBACK_IN_PROGRESS" -> RollbackInProgress
            "ROLLBACK_SUCCESSFUL" -> RollbackSuccessful
            "STOPPED" -> Stopped
            "STOP_REQUESTED" -> StopRequested
            "SUCCESSFUL" -> Successful
            else -> SdkUnknown(value)
        }
    }
}

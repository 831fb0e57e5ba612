/*
 * Models the rollback monitors status as a closed set of singleton objects plus an SdkUnknown
 * wrapper, so every string maps to some instance. fromValue turns a raw string into an instance,
 * value turns it back, and values lists the known cases.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * The status of the rollback monitoring phase of a daemon deployment.
 */
public sealed class DaemonDeploymentRollbackMonitorsStatus {
    public abstract val value: String

    public object Disabled : DaemonDeploymentRollbackMonitorsStatus() {
        override val value: String = "DISABLED"
        override fun toString(): String = "Disabled"
    }

    public object Monitoring : DaemonDeploymentRollbackMonitorsStatus() {
        override val value: String = "MONITORING"
        override fun toString(): String = "Monitoring"
    }

    public object MonitoringComplete : DaemonDeploymentRollbackMonitorsStatus() {
        override val value: String = "MONITORING_COMPLETE"
        override fun toString(): String = "MonitoringComplete"
    }

    public object Triggered : DaemonDeploymentRollbackMonitorsStatus() {
        override val value: String = "TRIGGERED"
        override fun toString(): String = "Triggered"
    }

    /**
     * Keeps a string that matched no known case; as a data class, two SdkUnknown values with the
     * same string are equal.
     */
    public data class SdkUnknown(override val value: String) : DaemonDeploymentRollbackMonitorsStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "disabled" becomes SdkUnknown("disabled")
         * rather than Disabled.
         */
        public fun fromValue(`value`: String): DaemonDeploymentRollbackMonitorsStatus = when (value) {
            "DISABLED" -> Disabled
            "MONITORING" -> Monitoring
            "MONITORING_COMPLETE" -> MonitoringComplete
            "TRIGGERED" -> Triggered
            else -> SdkUnknown(value)
        }

        public fun values(): List<DaemonDeploymentRollbackMonitorsStatus> = values

        /**
         * Built on first use, this list leaves out SdkUnknown, since that case has no fixed value.
         */
        private val values: List<DaemonDeploymentRollbackMonitorsStatus> by lazy {
            listOf(
                Disabled,
                Monitoring,
                MonitoringComplete,
                Triggered,
            )
        }
    }
}

/*
 * Converts gateway status strings to typed values and back. fromValue maps five known strings to
 * singleton objects and wraps any other string in SdkUnknown. values() lists only the known five.
 */
package aws.sdk.kotlin.services.ecs.model

import kotlin.collections.listOf

/**
 * The status of the gateway in the gateway summary.
 */
public sealed class GatewayStatus {
    /**
     * value holds the exact string that fromValue matches, so converting it back gives the same
     * object.
     */
    public abstract val value: String

    public object Active : GatewayStatus() {
        override val value: String = "ACTIVE"

        override fun toString(): String = "Active"
    }

    public object Deleted : GatewayStatus() {
        override val value: String = "DELETED"

        override fun toString(): String = "Deleted"
    }

    public object UpdateComplete : GatewayStatus() {
        override val value: String = "UPDATE_COMPLETE"

        override fun toString(): String = "UpdateComplete"
    }

    public object UpdateFailed : GatewayStatus() {
        override val value: String = "UPDATE_FAILED"

        override fun toString(): String = "UpdateFailed"
    }

    public object UpdateInProgress : GatewayStatus() {
        override val value: String = "UPDATE_IN_PROGRESS"

        override fun toString(): String = "UpdateInProgress"
    }

    /**
     * Keeps an unrecognised status string as received, so it is not lost. Equality is by that
     * string.
     */
    public data class SdkUnknown(override val value: String) : GatewayStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Comparison is case-sensitive: "Deleted" becomes SdkUnknown("Deleted"), not Deleted.
         */
        public fun fromValue(value: String): GatewayStatus = when (value) {
            "DELETED" -> Deleted
            "UPDATE_FAILED" -> UpdateFailed
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            "ACTIVE" -> Active
            "UPDATE_COMPLETE" -> UpdateComplete
            else -> SdkUnknown(value)
        }

        public fun values(): List<GatewayStatus> = values

        /**
         * The list is created lazily on first access and reused afterwards.
         */
        private val values: List<GatewayStatus> by lazy {
            listOf(
                Active,
                Deleted,
                UpdateComplete,
                UpdateFailed,
                UpdateInProgress,
            )
        }
    }
}

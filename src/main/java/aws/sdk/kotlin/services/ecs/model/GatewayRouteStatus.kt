/*
 * Converts gateway route status strings to typed values and back. fromValue maps each of seven
 * known strings to its singleton object and wraps any other string in SdkUnknown instead of
 * failing. value returns the string, so fromValue(s.value) gives back an equal status for every
 * case.
 */
package aws.sdk.kotlin.services.ecs.model

import kotlin.collections.listOf

/**
 * The possible statuses that the gateway route can be in.
 */
public sealed class GatewayRouteStatus {
    public abstract val value: String

    public object Active : GatewayRouteStatus() {
        override val value: String = "ACTIVE"

        /**
         * toString prints the Kotlin object name, not the wire string: Active prints "Active"
         * while its value is "ACTIVE".
         */
        override fun toString(): String = "Active"
    }

    public object CreateFailed : GatewayRouteStatus() {
        override val value: String = "CREATE_FAILED"

        override fun toString(): String = "CreateFailed"
    }

    public object CreateInProgress : GatewayRouteStatus() {
        override val value: String = "CREATE_IN_PROGRESS"

        override fun toString(): String = "CreateInProgress"
    }

    public object DeleteFailed : GatewayRouteStatus() {
        override val value: String = "DELETE_FAILED"

        override fun toString(): String = "DeleteFailed"
    }

    public object DeleteInProgress : GatewayRouteStatus() {
        override val value: String = "DELETE_IN_PROGRESS"

        override fun toString(): String = "DeleteInProgress"
    }

    public object UpdateFailed : GatewayRouteStatus() {
        override val value: String = "UPDATE_FAILED"

        override fun toString(): String = "UpdateFailed"
    }

    public object UpdateInProgress : GatewayRouteStatus() {
        override val value: String = "UPDATE_IN_PROGRESS"

        override fun toString(): String = "UpdateInProgress"
    }

    /**
     * As a data class, SdkUnknown compares by its string, so fromValue("PENDING") equals another
     * fromValue("PENDING") even though each call creates a new instance.
     */
    public data class SdkUnknown(override val value: String) : GatewayRouteStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "active" yields SdkUnknown("active"), not Active.
         */
        public fun fromValue(value: String): GatewayRouteStatus = when (value) {
            "CREATE_FAILED" -> CreateFailed
            "UPDATE_FAILED" -> UpdateFailed
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "DELETE_FAILED" -> DeleteFailed
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            "ACTIVE" -> Active
            else -> SdkUnknown(value)
        }

        public fun values(): List<GatewayRouteStatus> = values

        /**
         * The list is built once, on the first values() call. It holds only the seven known
         * objects and never includes SdkUnknown.
         */
        private val values: List<GatewayRouteStatus> by lazy {
            listOf(
                Active,
                CreateFailed,
                CreateInProgress,
                DeleteFailed,
                DeleteInProgress,
                UpdateFailed,
                UpdateInProgress,
            )
        }
    }
}

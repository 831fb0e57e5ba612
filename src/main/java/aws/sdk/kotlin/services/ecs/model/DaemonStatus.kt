/*
 * Represents a daemon's status as a closed set of known states plus a fallback that keeps any
 * unrecognized string intact. fromValue maps the exact wire strings to the singleton objects and
 * wraps anything else in SdkUnknown. The value property always yields the original string again.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class DaemonStatus {
    public abstract val value: kotlin.String

    public object Active : aws.sdk.kotlin.services.ecs.model.DaemonStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }
    public object DeleteInProgress : aws.sdk.kotlin.services.ecs.model.DaemonStatus() {
        override val value: kotlin.String = "DELETE_IN_PROGRESS"

        override fun toString(): kotlin.String = "DeleteInProgress"
    }
    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ecs.model.DaemonStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "active" becomes SdkUnknown("active"), and an
         * empty string becomes SdkUnknown with that string.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.ecs.model.DaemonStatus = when (value) {
            "ACTIVE" -> Active
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            else -> SdkUnknown(value)
        }

        /**
         * Only the two known objects are listed, never SdkUnknown. The list is built on the first
         * call and reused afterwards.
         */
        public fun values(): List<aws.sdk.kotlin.services.ecs.model.DaemonStatus> = values

        private val values: List<aws.sdk.kotlin.services.ecs.model.DaemonStatus> by lazy {
            listOf(Active, DeleteInProgress)
        }
    }
}

/*
 * Maps the wire strings for burstable performance onto three fixed objects. SdkUnknown holds any
 * other string, so an unrecognized value is kept rather than rejected. fromValue reads the text,
 * and value gives back the same text.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class BurstablePerformance {
    public abstract val value: kotlin.String

    public object Excluded : BurstablePerformance() {
        override val value: kotlin.String = "excluded"

        override fun toString(): kotlin.String = "Excluded"
    }

    public object Included : BurstablePerformance() {
        override val value: kotlin.String = "included"

        override fun toString(): kotlin.String = "Included"
    }

    public object Required : BurstablePerformance() {
        override val value: kotlin.String = "required"

        override fun toString(): kotlin.String = "Required"
    }
    /**
     * As a data class, two SdkUnknown instances with the same text compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BurstablePerformance() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "included" gives Included, but "Included" gives
         * SdkUnknown("Included").
         */
        public fun fromValue(value: kotlin.String): BurstablePerformance = when (value) {
            "excluded" -> Excluded
            "included" -> Included
            "required" -> Required
            else -> SdkUnknown(value)
        }

        // Built once on first use and shared by every call to values()
        private val values: kotlin.collections.List<BurstablePerformance> by lazy { listOf(Excluded, Included, Required) }

        /**
         * Lists only the three known objects, so SdkUnknown values never appear here.
         */
        public fun values(): kotlin.collections.List<BurstablePerformance> = values
    }
}

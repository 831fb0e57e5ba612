package aws.sdk.kotlin.services.ecs.model

public sealed class CapacityOptionType {
    public abstract val value: kotlin.String

    /**
     * A cluster that uses ON_DEMAND capacity only.
     */
    public object OnDemand : CapacityOptionType() {
        override val value: kotlin.String = "ON_DEMAND"

        override fun toString(): kotlin.String = "OnDemand"
    }

    public object Reserved : CapacityOptionType() {
        override val value: kotlin.String = "RESERVED"

        override fun toString(): kotlin.String = "Reserved"
    }

    /**
     * A cluster capacity option that specifies whether the cluster uses Amazon EC2 Spot capacity.
     */
    public object Spot : CapacityOptionType() {
        override val value: kotlin.String = "SPOT"

        override fun toString(): kotlin.String = "Spot"
    }
    /**
     * As a data class, two SdkUnknown values with the same string are equal and hash alike.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CapacityOptionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Wire values are upper case and matched exactly, so "spot" gives SdkUnknown("spot")
         * rather than Spot.
         */
        public fun fromValue(value: kotlin.String): CapacityOptionType = when (value) {
            "ON_DEMAND" -> OnDemand
            "RESERVED" -> Reserved
            "SPOT" -> Spot
            else -> SdkUnknown(value)
        }

        // Built once on first use and shared by every call to values()
        private val values: kotlin.collections.List<CapacityOptionType> by lazy { listOf(OnDemand, Reserved, Spot) }

        /**
         * Lists the known options in declaration order and never includes SdkUnknown.
         */
        public fun values(): kotlin.collections.List<CapacityOptionType> = values
    }
}

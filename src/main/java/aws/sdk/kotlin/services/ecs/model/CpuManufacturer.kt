/*
 * Maps CPU manufacturer strings onto a closed set of singletons, with SdkUnknown keeping any other
 * string in value. Note that toString returns the Kotlin name, such as "AmazonWebServices", not
 * the string stored in value.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * The CPU manufacturer the task runs on.
 */
sealed class CpuManufacturer {
    abstract val value: kotlin.String

    object AmazonWebServices : CpuManufacturer() {
        override val value: kotlin.String = "amazon-web-services"
        override fun toString(): String = "AmazonWebServices"
    }

    object Amd : CpuManufacturer() {
        override val value: kotlin.String = "amd"
        override fun toString(): String = "Amd"
    }

    object Intel : CpuManufacturer() {
        override val value: kotlin.String = "intel"
        override fun toString(): String = "Intel"
    }

    data class SdkUnknown(override val value: kotlin.String) : CpuManufacturer() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching compares the exact lowercase strings, so "AMD" falls through to
         * SdkUnknown("AMD").
         */
        fun fromValue(value: kotlin.String): CpuManufacturer = when (value) {
            "amazon-web-services" -> AmazonWebServices
            "amd" -> Amd
            "intel" -> Intel
            else -> SdkUnknown(value)
        }

        fun values(): List<CpuManufacturer> = values

        /**
         * Built lazily on first access, this list holds only the three known manufacturers, never
         * SdkUnknown.
         */
        private val values: List<CpuManufacturer> by lazy {
            listOf(
                AmazonWebServices,
                Amd,
                Intel
            )
        }
    }
}

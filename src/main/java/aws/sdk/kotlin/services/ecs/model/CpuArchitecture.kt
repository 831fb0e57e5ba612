/*
 * Maps CPU architecture strings onto a closed set of singletons, while SdkUnknown keeps any other
 * string unchanged in value.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * The CPU architecture the task runs on.
 */
sealed class CpuArchitecture {
    abstract val value: kotlin.String

    object Arm64 : CpuArchitecture() {
        override val value: kotlin.String = "ARM64"
        override fun toString(): String = "Arm64"
    }

    object X86_64 : CpuArchitecture() {
        override val value: kotlin.String = "X86_64"
        override fun toString(): String = "X86_64"
    }

    data class SdkUnknown(override val value: kotlin.String) : CpuArchitecture() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "arm64" becomes SdkUnknown("arm64") rather than
         * Arm64.
         */
        fun fromValue(value: kotlin.String): CpuArchitecture = when (value) {
            "ARM64" -> Arm64
            "X86_64" -> X86_64
            else -> SdkUnknown(value)
        }

        fun values(): List<CpuArchitecture> = values

        /**
         * Only the known singletons are listed here; SdkUnknown instances never appear.
         */
        private val values: List<CpuArchitecture> by lazy {
            listOf(
                Arm64,
                X86_64
            )
        }
    }
}

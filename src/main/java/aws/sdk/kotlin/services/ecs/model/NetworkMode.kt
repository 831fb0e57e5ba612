/*
 * Models the network mode as a sealed set of four singleton cases plus SdkUnknown, which carries
 * any other string. Unrecognised modes therefore still round-trip through value. fromValue turns a
 * wire string into its case, and values lists the known cases.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class NetworkMode {
    public abstract val value: kotlin.String

    public object Awsvpc : NetworkMode() {
        override val value: kotlin.String
            get() = "awsvpc"

        override fun toString(): kotlin.String = "Awsvpc"
    }

    public object Bridge : NetworkMode() {
        override val value: kotlin.String
            get() = "bridge"

        override fun toString(): kotlin.String = "Bridge"
    }

    public object Host : NetworkMode() {
        override val value: kotlin.String
            get() = "host"

        override fun toString(): kotlin.String = "Host"
    }

    public object None : NetworkMode() {
        override val value: kotlin.String
            get() = "none"

        override fun toString(): kotlin.String = "None"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NetworkMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "AWSVPC" or " host" falls through to else and
         * becomes SdkUnknown holding that text.
         */
        public fun fromValue(value: kotlin.String): NetworkMode = when (value) {
            "awsvpc" -> Awsvpc
            "bridge" -> Bridge
            "host" -> Host
            "none" -> None
            else -> SdkUnknown(value)
        }

        public fun values(): List<NetworkMode> = values

        /**
         * Built on first access, and it never includes SdkUnknown.
         */
        private val values: List<NetworkMode> by lazy {
            listOf(
                Awsvpc,
                Bridge,
                Host,
                None,
            )
        }
    }
}

/*
 * Maps the wire strings for a task's operating system onto a fixed set of singleton objects, with
 * SdkUnknown holding any other string. fromValue turns a received string into an instance, and
 * value turns it back, so the two round-trip for every known object and for SdkUnknown alike.
 * values() lists only the known singletons and never SdkUnknown.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * The operating system for the task
 */
public sealed class OsFamily {
    /**
     * This is the exact string sent and received, while toString gives the Kotlin object name, so
     * serialize with value and not with toString.
     */
    public abstract val value: String

    public object Linux : OsFamily() {
        override val value: String = "LINUX"

        override fun toString(): String = "Linux"
    }

    public object WindowsServer2004Core : OsFamily() {
        override val value: String = "WINDOWS_SERVER_2004_CORE"

        override fun toString(): String = "WindowsServer2004Core"
    }

    public object WindowsServer2016Full : OsFamily() {
        override val value: String = "WINDOWS_SERVER_2016_FULL"

        override fun toString(): String = "WindowsServer2016Full"
    }

    public object WindowsServer2019Core : OsFamily() {
        override val value: String = "WINDOWS_SERVER_2019_CORE"

        override fun toString(): String = "WindowsServer2019Core"
    }

    public object WindowsServer2019Full : OsFamily() {
        override val value: String = "WINDOWS_SERVER_2019_FULL"

        override fun toString(): String = "WindowsServer2019Full"
    }

    public object WindowsServer2022Core : OsFamily() {
        override val value: String = "WINDOWS_SERVER_2022_CORE"

        override fun toString(): String = "WindowsServer2022Core"
    }

    public object WindowsServer2022Full : OsFamily() {
        override val value: String = "WINDOWS_SERVER_2022_FULL"

        override fun toString(): String = "WindowsServer2022Full"
    }

    public object WindowsServer2025Core : OsFamily() {
        override val value: String = "WINDOWS_SERVER_2025_CORE"

        override fun toString(): String = "WindowsServer2025Core"
    }

    public object WindowsServer2025Full : OsFamily() {
        override val value: String = "WINDOWS_SERVER_2025_FULL"

        override fun toString(): String = "WindowsServer2025Full"
    }

    public object WindowsServer20H2Core : OsFamily() {
        override val value: String = "WINDOWS_SERVER_20H2_CORE"

        override fun toString(): String = "WindowsServer20H2Core"
    }

    /**
     * As a data class, two SdkUnknown instances are equal when their strings match.
     * SdkUnknown("LINUX") built directly is still not equal to Linux, because equality also checks
     * the class.
     */
    public data class SdkUnknown(override val value: String) : OsFamily() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "LINUX" gives Linux, but "linux" falls to else and
         * gives SdkUnknown("linux"), so unrecognised input never throws.
         */
        public fun fromValue(`value`: String): OsFamily = when (value) {
            "LINUX" -> Linux
            "WINDOWS_SERVER_2004_CORE" -> WindowsServer2004Core
            "WINDOWS_SERVER_2016_FULL" -> WindowsServer2016Full
            "WINDOWS_SERVER_2019_CORE" -> WindowsServer2019Core
            "WINDOWS_SERVER_2019_FULL" -> WindowsServer2019Full
            "WINDOWS_SERVER_2022_CORE" -> WindowsServer2022Core
            "WINDOWS_SERVER_2022_FULL" -> WindowsServer2022Full
            "WINDOWS_SERVER_2025_CORE" -> WindowsServer2025Core
            "WINDOWS_SERVER_2025_FULL" -> WindowsServer2025Full
            "WINDOWS_SERVER_20H2_CORE" -> WindowsServer20H2Core
            else -> SdkUnknown(value)
        }

        public fun values(): List<OsFamily> = values

        /**
         * The list is built on the first values() call and the same list is returned after that. A
         * new object must be added both here and in fromValue, or one of them will lack it.
         */
        private val values: List<OsFamily> by lazy {
            listOf(
                Linux,
                WindowsServer2004Core,
                WindowsServer2016Full,
                WindowsServer2019Core,
                WindowsServer2019Full,
                WindowsServer2022Core,
                WindowsServer2022Full,
                WindowsServer2025Core,
                WindowsServer2025Full,
                WindowsServer20H2Core,
            )
        }
    }
}

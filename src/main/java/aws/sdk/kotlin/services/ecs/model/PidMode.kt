/*
 * Converts the process namespace strings "host" and "task" to the Host and Task singletons and
 * back through value, and keeps any other string in SdkUnknown instead of failing.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * The process namespace used for the containers in the task. The valid values are
 * `host` and `task`.
 */
public sealed class PidMode {
    public abstract val value: String

    public object Host : PidMode() {
        override val value: String = "host"

        override fun toString(): String = "Host"
    }

    public object Task : PidMode() {
        override val value: String = "task"

        override fun toString(): String = "Task"
    }

    public data class SdkUnknown(override val value: String) : PidMode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and lowercase, so "HOST" yields SdkUnknown("HOST") and not Host.
         */
        public fun fromValue(`value`: String): PidMode = when (value) {
            "host" -> Host
            "task" -> Task
            else -> SdkUnknown(value)
        }

        public fun values(): List<PidMode> = values

        /**
         * Holds only Host and Task and is created lazily on first use.
         */
        private val values: List<PidMode> by lazy {
            listOf(
                Host,
                Task,
            )
        }
    }
}

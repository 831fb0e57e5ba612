/*
 * Represents a scheduling strategy as one of two known singletons or an SdkUnknown wrapper, so
 * strings outside the known set are kept rather than rejected. fromValue picks the case by exact
 * string match, and value gives back that same string, so fromValue(x).value equals x for any
 * input.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * The scheduling strategy to use for the service: `REPLICA` or `DAEMON`.
 */
public sealed class SchedulingStrategy {
    public abstract val value: kotlin.String

    public object Daemon : aws.sdk.kotlin.services.ecs.model.SchedulingStrategy() {
        override val value: kotlin.String
            get() = "DAEMON"

        override fun toString(): kotlin.String = "Daemon"
    }

    public object Replica : aws.sdk.kotlin.services.ecs.model.SchedulingStrategy() {
        override val value: kotlin.String
            get() = "REPLICA"

        override fun toString(): kotlin.String = "Replica"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.ecs.model.SchedulingStrategy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: "daemon" in lowercase matches neither known case and becomes
         * SdkUnknown("daemon"), whose value is still "daemon".
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.ecs.model.SchedulingStrategy = when (value) {
            "DAEMON" -> aws.sdk.kotlin.services.ecs.model.SchedulingStrategy.Daemon
            "REPLICA" -> aws.sdk.kotlin.services.ecs.model.SchedulingStrategy.Replica
            else -> aws.sdk.kotlin.services.ecs.model.SchedulingStrategy.SdkUnknown(value)
        }

        /**
         * Holds Daemon then Replica in that order; SdkUnknown is never listed because it has no
         * fixed value.
         */
        private val values: List<aws.sdk.kotlin.services.ecs.model.SchedulingStrategy> by lazy {
            listOf(
                aws.sdk.kotlin.services.ecs.model.SchedulingStrategy.Daemon,
                aws.sdk.kotlin.services.ecs.model.SchedulingStrategy.Replica
            )
        }

        public fun values(): List<aws.sdk.kotlin.services.ecs.model.SchedulingStrategy> = values
    }
}

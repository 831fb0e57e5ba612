/*
 * Converts between the lowercase wire strings "shared" and "task" and typed Scope values, with
 * SdkUnknown holding any other string. fromValue chooses the case, and each case's value property
 * returns the matching string, so fromValue(x).value equals x for every input.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * The scope of a resource. The `shared` scope is for resources that are
 * used across tasks. The `task` scope is for resources that are provisioned
 * for each task.
 */
public sealed class Scope {
    public abstract val value: kotlin.String

    public object Shared : aws.sdk.kotlin.services.ecs.model.Scope() {
        override val value: kotlin.String
            get() = "shared"

        override fun toString(): kotlin.String = "Shared"
    }

    public object Task : aws.sdk.kotlin.services.ecs.model.Scope() {
        override val value: kotlin.String
            get() = "task"

        override fun toString(): kotlin.String = "Task"
    }

    /**
     * As a data class, two SdkUnknown values holding the same string are equal, while Shared and
     * Task are singletons and compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.ecs.model.Scope() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.ecs.model.Scope = when (value) {
            "shared" -> aws.sdk.kotlin.services.ecs.model.Scope.Shared
            "task" -> aws.sdk.kotlin.services.ecs.model.Scope.Task
            else -> aws.sdk.kotlin.services.ecs.model.Scope.SdkUnknown(value)
        }

        /**
         * Built lazily on the first call to values() and contains Shared then Task.
         */
        private val values: List<aws.sdk.kotlin.services.ecs.model.Scope> by lazy {
            listOf(
                aws.sdk.kotlin.services.ecs.model.Scope.Shared,
                aws.sdk.kotlin.services.ecs.model.Scope.Task
            )
        }

        public fun values(): List<aws.sdk.kotlin.services.ecs.model.Scope> = values
    }
}

/*
 * Carries the three optional inputs of a stop-task call, cluster, reason and task, as a read-only
 * value built through the nested Builder. Callers write StopTaskRequest { task = ... } or copy {
 * ... }; either path runs the lambda on a Builder and passes it to the private constructor. Every
 * field may be null, and build runs no check on the values.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopTaskRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    public val reason: kotlin.String? = builder.reason
    public val task: kotlin.String? = builder.task

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.StopTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopTaskRequest(")
        append("cluster=$cluster,")
        append("reason=$reason,")
        append("task=$task")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0; with only task
     * set, the first two steps give 0 and 31*0, so the result equals task.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (task?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class test keeps equals symmetric, and once it passes the cast on the next
        // statement cannot fail.
        if (other == null || this::class != other::class) return false

        other as StopTaskRequest

        if (cluster != other.cluster) return false
        if (reason != other.reason) return false
        if (task != other.task) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.StopTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var reason: kotlin.String? = null
        public var task: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Each field is assigned from the source, so copy starts from all three values and the
        // block overrides only the ones it sets.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.StopTaskRequest) : this() {
            this.cluster = x.cluster
            this.reason = x.reason
            this.task = x.task
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.StopTaskRequest = StopTaskRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

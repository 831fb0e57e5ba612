/*
 * Wraps the optional Task returned by a stop-task call in a read-only holder built through its
 * nested Builder. Equality, hashing and the string form all defer to Task's own equals, hashCode
 * and toString, so two responses match only when their tasks are equal or both are null.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopTaskResponse private constructor(builder: Builder) {
    public val task: aws.sdk.kotlin.services.ecs.model.Task? = builder.task

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.StopTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopTaskResponse(")
        append("task=$task")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = task?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopTaskResponse

        if (task != other.task) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.StopTaskResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var task: aws.sdk.kotlin.services.ecs.model.Task? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.StopTaskResponse) : this() {
            // The builder takes the same Task reference, so a copy shares the task object with its
            // source instead of duplicating it.
            this.task = x.task
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.StopTaskResponse = StopTaskResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

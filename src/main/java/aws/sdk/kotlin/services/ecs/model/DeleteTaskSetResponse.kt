/*
 * Wraps one nullable TaskSet in an immutable object that is made through Builder and whose
 * printing, hashing and equality depend on that value alone.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTaskSetResponse private constructor(builder: Builder) {
    public val taskSet: aws.sdk.kotlin.services.ecs.model.TaskSet? = builder.taskSet

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeleteTaskSetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteTaskSetResponse(")
        append("taskSet=$taskSet")
        append(")")
    }

    /**
     * Returns the TaskSet's hash, or 0 when taskSet is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = taskSet?.hashCode() ?: 0
        return result
    }

    /**
     * Equal when both hold TaskSet values that are equal by ==, or when both hold null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteTaskSetResponse

        if (taskSet != other.taskSet) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeleteTaskSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var taskSet: aws.sdk.kotlin.services.ecs.model.TaskSet? = null

        @PublishedApi
        internal constructor()

        // Shares the TaskSet reference with the source, so copy never duplicates the nested
        // object.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeleteTaskSetResponse) : this() {
            this.taskSet = x.taskSet
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeleteTaskSetResponse = DeleteTaskSetResponse(this)

        // No field is changed, and the same builder comes back.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

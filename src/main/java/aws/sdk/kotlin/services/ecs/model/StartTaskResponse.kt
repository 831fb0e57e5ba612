/*
 * Carries the outcome of starting tasks as two optional lists, failures and tasks, in an immutable
 * value built only through its nested Builder. Both invoke and copy fill a Builder, run the
 * caller's block and call build. Equality and hashing compare the lists element by element in
 * order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartTaskResponse private constructor(builder: Builder) {
    /**
     * Either list may be null, which is kept separate from an empty list: a response with failures
     * = null is not equal to one with an empty failures list.
     */
    public val failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Failure>? = builder.failures
    public val tasks: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Task>? = builder.tasks

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.StartTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartTaskResponse(")
        append("failures=$failures,")
        append("tasks=$tasks")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With both lists null the hash is 0; with only tasks set and hash t, it is t, because 31
        // times 0 adds nothing.
        var result = failures?.hashCode() ?: 0
        result = 31 * result + (tasks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartTaskResponse

        if (failures != other.failures) return false
        if (tasks != other.tasks) return false

        return true
    }

    /**
     * Any list not replaced by the block is the same instance in both responses.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.StartTaskResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Failure>? = null
        public var tasks: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Task>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.StartTaskResponse) : this() {
            this.failures = x.failures
            this.tasks = x.tasks
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.StartTaskResponse = StartTaskResponse(this)

        // Returns the same builder with no change; both lists may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Carries the list of task definition identifiers to delete, assembled through the nested builder.
 * invoke starts from an empty builder and copy from one seeded with an existing request. Both end
 * in build, which reads the builder's field into an immutable object. Equality and hashing follow
 * the list's contents.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTaskDefinitionsRequest private constructor(builder: Builder) {
    /**
     * The family and revision (`family:revision`) or full Amazon Resource Name (ARN) of the task definition to delete.
     */
    public val taskDefinitions: List<String>? = builder.taskDefinitions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteTaskDefinitionsRequest = Builder().apply(block).build()
    }
    public override fun toString(): String = buildString {
        append("DeleteTaskDefinitionsRequest(")
        append("taskDefinitions=$taskDefinitions")
        append(")")
    }

    public override fun hashCode(): Int {
        // A null list hashes to 0; otherwise the list's own content-based hash is used.
        var result = taskDefinitions?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteTaskDefinitionsRequest

        if (taskDefinitions != other.taskDefinitions) return false

        return true
    }

    /**
     * The block sees the current values and may change them, while the original request is left
     * untouched; an unchanged list is shared by reference with it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteTaskDefinitionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The family and revision (`family:revision`) or full Amazon Resource Name (ARN) of the task definition to delete.
         */
        public var taskDefinitions: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteTaskDefinitionsRequest): this() {
            // Assigns the same list reference rather than a new list, so both objects see one
            // list.
            this.taskDefinitions = x.taskDefinitions
        }

        @PublishedApi
        internal fun build(): DeleteTaskDefinitionsRequest = DeleteTaskDefinitionsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

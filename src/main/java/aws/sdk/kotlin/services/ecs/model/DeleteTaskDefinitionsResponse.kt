/*
 * Reports the outcome of deleting task definitions: the definitions that were deleted and any
 * failures, both as optional lists. Instances are created only by build on the nested builder,
 * which is reached through invoke or copy. The two fields drive toString, hashCode and equals in
 * the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTaskDefinitionsResponse private constructor(builder: Builder) {
    /**
     * Any failures associated with the call.
     */
    public val failures: List<Failure>? = builder.failures

    /**
     * The list of task definitions that were deleted.
     */
    public val taskDefinitions: List<TaskDefinition>? = builder.taskDefinitions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteTaskDefinitionsResponse = Builder().apply(block).build()
    }
    public override fun toString(): String = buildString {
        append("DeleteTaskDefinitionsResponse(")
        append("failures=$failures,")
        append("taskDefinitions=$taskDefinitions")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = failures?.hashCode() ?: 0
        // Combines the two hashes as 31 times the first plus the second, counting each null as 0.
        // For example, null failures and a taskDefinitions hash of 7 give 31 * 0 + 7 = 7.
        result = 31 * result + (taskDefinitions?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteTaskDefinitionsResponse

        // Both lists are compared with list equality, which checks elements in order, so the same
        // items in a different order are not equal.
        if (failures != other.failures) return false
        if (taskDefinitions != other.taskDefinitions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteTaskDefinitionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Any failures associated with the call.
         */
        public var failures: List<Failure>? = null

        /**
         * The list of task definitions that were deleted.
         */
        public var taskDefinitions: List<TaskDefinition>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteTaskDefinitionsResponse): this() {
            // Copies the list references as they are, so the new builder starts with the very same
            // lists.
            this.failures = x.failures
            this.taskDefinitions = x.taskDefinitions
        }

        @PublishedApi
        internal fun build(): DeleteTaskDefinitionsResponse = DeleteTaskDefinitionsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

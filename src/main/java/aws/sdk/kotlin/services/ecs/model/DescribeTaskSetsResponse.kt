/*
 * Wraps an optional list of Failure and an optional list of TaskSet in a read-only value. Its only
 * construction path is Builder.build, reached through the companion invoke or through copy. copy
 * preloads a Builder from this instance, lets the block overwrite fields and builds a new object,
 * leaving the original untouched. The list references are carried over as they are, so both
 * objects hold the same list instances unless the block replaces them.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeTaskSetsResponse private constructor(builder: Builder) {
    public val failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Failure>? = builder.failures
    public val taskSets: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.TaskSet>? = builder.taskSets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeTaskSetsResponse(")
        append("failures=$failures,")
        append("taskSets=$taskSets")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = failures?.hashCode() ?: 0
        result = 31 * result + (taskSets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeTaskSetsResponse

        // List equality is element by element and depends on order, so the same task sets in a
        // different order make two responses unequal.
        if (failures != other.failures) return false
        if (taskSets != other.taskSets) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Failure>? = null
        public var taskSets: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.TaskSet>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsResponse) : this() {
            this.failures = x.failures
            this.taskSets = x.taskSets
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsResponse = DescribeTaskSetsResponse(this)

        // There is no required field to fill, so this returns the Builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Captures a task's identity and status, namely its own ARN, its cluster and task definition ARNs,
 * desired and last status, and stop reason, as six nullable strings in a read-only object. It is
 * the type StopTaskResponse carries. Construction runs through the nested Builder by invoke or
 * copy, and equals, hashCode and toString all visit the six fields in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Task private constructor(builder: Builder) {
    public val clusterArn: kotlin.String? = builder.clusterArn
    /**
     * Both status fields are plain strings rather than a sealed type, so any text is kept as given
     * and compared exactly, case included.
     */
    public val desiredStatus: kotlin.String? = builder.desiredStatus
    public val lastStatus: kotlin.String? = builder.lastStatus
    public val stoppedReason: kotlin.String? = builder.stoppedReason
    public val taskArn: kotlin.String? = builder.taskArn
    public val taskDefinitionArn: kotlin.String? = builder.taskDefinitionArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Task = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Task(")
        append("clusterArn=$clusterArn,")
        append("desiredStatus=$desiredStatus,")
        append("lastStatus=$lastStatus,")
        append("stoppedReason=$stoppedReason,")
        append("taskArn=$taskArn,")
        append("taskDefinitionArn=$taskDefinitionArn")
        append(")")
    }

    /**
     * Example with only taskDefinitionArn set: the first five fields leave the result at 0, so the
     * hash equals taskDefinitionArn.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (desiredStatus?.hashCode() ?: 0)
        result = 31 * result + (lastStatus?.hashCode() ?: 0)
        result = 31 * result + (stoppedReason?.hashCode() ?: 0)
        result = 31 * result + (taskArn?.hashCode() ?: 0)
        result = 31 * result + (taskDefinitionArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first differing field, checked in the same order the hash combines
     * them.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Task

        if (clusterArn != other.clusterArn) return false
        if (desiredStatus != other.desiredStatus) return false
        if (lastStatus != other.lastStatus) return false
        if (stoppedReason != other.stoppedReason) return false
        if (taskArn != other.taskArn) return false
        if (taskDefinitionArn != other.taskDefinitionArn) return false

        return true
    }

    /**
     * A block such as copy { stoppedReason = r } keeps the other five fields from this task.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Task = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterArn: kotlin.String? = null
        public var desiredStatus: kotlin.String? = null
        public var lastStatus: kotlin.String? = null
        public var stoppedReason: kotlin.String? = null
        public var taskArn: kotlin.String? = null
        public var taskDefinitionArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Field-by-field assignment here is what lets copy carry every value over; a field left
        // out of this constructor would come back null in copies.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Task) : this() {
            this.clusterArn = x.clusterArn
            this.desiredStatus = x.desiredStatus
            this.lastStatus = x.lastStatus
            this.stoppedReason = x.stoppedReason
            this.taskArn = x.taskArn
            this.taskDefinitionArn = x.taskDefinitionArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Task = Task(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

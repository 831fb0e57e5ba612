/*
 * Holds an immutable set of optional task overrides: a list of container overrides, a cpu string,
 * a memory string, ephemeral storage and two role identifier strings, built through the nested
 * Builder. invoke starts from an empty Builder, and copy starts from this instance's values. Every
 * property is optional, so any combination, including all null, builds without error. Equality and
 * hashing cover all six properties in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskOverride private constructor(builder: Builder) {
    public val containerOverrides: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ContainerOverride>? = builder.containerOverrides
    /**
     * cpu and memory are kept as strings exactly as given. Nothing here parses or checks their
     * content.
     */
    public val cpu: kotlin.String? = builder.cpu
    public val ephemeralStorage: aws.sdk.kotlin.services.ecs.model.EphemeralStorage? = builder.ephemeralStorage
    public val executionRoleArn: kotlin.String? = builder.executionRoleArn
    public val memory: kotlin.String? = builder.memory
    public val taskRoleArn: kotlin.String? = builder.taskRoleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.TaskOverride = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TaskOverride(")
        append("containerOverrides=$containerOverrides,")
        append("cpu=$cpu,")
        append("ephemeralStorage=$ephemeralStorage,")
        append("executionRoleArn=$executionRoleArn,")
        append("memory=$memory,")
        append("taskRoleArn=$taskRoleArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash folds the six properties with the multiplier 31, and null contributes 0.
        // Example: with only memory set to a value hashing to m, the result is 31 * m, because
        // memory is followed only by taskRoleArn.
        var result = containerOverrides?.hashCode() ?: 0
        result = 31 * result + (cpu?.hashCode() ?: 0)
        result = 31 * result + (ephemeralStorage?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (memory?.hashCode() ?: 0)
        result = 31 * result + (taskRoleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskOverride

        // List equality compares the container overrides in order, so the same overrides in a
        // different order make the objects unequal.
        if (containerOverrides != other.containerOverrides) return false
        if (cpu != other.cpu) return false
        if (ephemeralStorage != other.ephemeralStorage) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (memory != other.memory) return false
        if (taskRoleArn != other.taskRoleArn) return false

        return true
    }

    /**
     * The no-argument form returns an equal, separate instance. The block can set a property to
     * null to drop an override.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.TaskOverride = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var containerOverrides: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ContainerOverride>? = null
        public var cpu: kotlin.String? = null
        public var ephemeralStorage: aws.sdk.kotlin.services.ecs.model.EphemeralStorage? = null
        public var executionRoleArn: kotlin.String? = null
        public var memory: kotlin.String? = null
        public var taskRoleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.TaskOverride) : this() {
            // Each property is copied by reference. The new builder's containerOverrides refers to
            // the same list object as x.
            this.containerOverrides = x.containerOverrides
            this.cpu = x.cpu
            this.ephemeralStorage = x.ephemeralStorage
            this.executionRoleArn = x.executionRoleArn
            this.memory = x.memory
            this.taskRoleArn = x.taskRoleArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.TaskOverride = TaskOverride(this)

        // No property is required, so there is nothing to correct and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

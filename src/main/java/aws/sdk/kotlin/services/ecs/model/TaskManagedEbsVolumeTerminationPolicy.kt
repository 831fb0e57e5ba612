/*
 * Holds a single non-null delete-on-termination flag, built through the nested Builder. The
 * Builder defaults the flag to false, so invoke with an empty block yields a policy whose flag is
 * false. copy carries the current flag into a fresh Builder. equals, hashCode and toString each
 * read just this flag.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskManagedEbsVolumeTerminationPolicy private constructor(builder: Builder) {
    /**
     * This can never be null because the builder property is a non-null Boolean with a default. No
     * required-field check is needed.
     */
    public val deleteOnTermination: kotlin.Boolean = builder.deleteOnTermination

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeTerminationPolicy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TaskManagedEbsVolumeTerminationPolicy(")
        append("deleteOnTermination=$deleteOnTermination")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash
        // values are possible.
        var result = deleteOnTermination.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskManagedEbsVolumeTerminationPolicy

        if (deleteOnTermination != other.deleteOnTermination) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeTerminationPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // This defaults to false, so leaving it unset is the same as assigning false. A built
        // policy cannot record that the value was never set.
        public var deleteOnTermination: kotlin.Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeTerminationPolicy) : this() {
            this.deleteOnTermination = x.deleteOnTermination
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeTerminationPolicy = TaskManagedEbsVolumeTerminationPolicy(this)

        // Nothing can be missing because the flag always has a value, so the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds an immutable volume setting that is built through a mutable Builder. invoke and copy run a
 * block on the Builder, build() passes it to the private constructor, and the constructor reads
 * each field once. The name is required and is checked at construction, while managedEbsVolume may
 * stay null.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskVolumeConfiguration private constructor(builder: Builder) {
    public val managedEbsVolume: aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeConfiguration? = builder.managedEbsVolume
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's name is
     * still null, so no instance can exist without a name.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.TaskVolumeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TaskVolumeConfiguration(")
        append("managedEbsVolume=$managedEbsVolume,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = managedEbsVolume?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskVolumeConfiguration

        if (managedEbsVolume != other.managedEbsVolume) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Starts a Builder from this instance's fields, so an empty block yields an equal but separate
     * object. The managedEbsVolume reference is carried over as it is.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.TaskVolumeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var managedEbsVolume: aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeConfiguration? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.TaskVolumeConfiguration) : this() {
            this.managedEbsVolume = x.managedEbsVolume
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.TaskVolumeConfiguration = TaskVolumeConfiguration(this)

        // Fills a missing name with an empty string so that a later build() gets past the non-null
        // check. managedEbsVolume is left untouched.
        internal fun correctErrors(): Builder {
            if (name == null) {
                name = ""
            }
            return this
        }
    }
}

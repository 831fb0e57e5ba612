package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details for a volume mount point that's used in a container definition.
 */
public class MountPoint private constructor(builder: Builder) {
    /**
     * The path on the container to mount the host volume at.
     */
    public val containerPath: String? = builder.containerPath

    /**
     * If this value is `true`, the container has read-only access to the volume. If this
     * value is `false`, then the container can write to the volume.
     */
    public val readOnly: Boolean? = builder.readOnly

    /**
     * The name of the volume to mount. Must be a volume name referenced in the `name` parameter of the task definition's `volume`
     * list.
     */
    public val sourceVolume: String? = builder.sourceVolume

    public companion object {
        /**
         * Gives the MountPoint { ... } syntax; this is the only public way to construct one.
         */
        public operator fun invoke(block: Builder.() -> Unit): MountPoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MountPoint(")
        append("containerPath=$containerPath,")
        append("readOnly=$readOnly,")
        append("sourceVolume=$sourceVolume)")
    }

    override fun hashCode(): Int {
        var result = containerPath?.hashCode() ?: 0
        // Each field is folded in with factor 31, and null counts as 0. For example, null, true
        // and null give 0, then 1231 (true's hash), then 31 * 1231 = 38161.
        result = 31 * result + (readOnly?.hashCode() ?: 0)
        result = 31 * result + (sourceVolume?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes instead of using is, so equality stays symmetric if a subclass
        // appears.
        if (other == null || this::class != other::class) return false

        other as MountPoint

        // Two nulls compare equal, so an unset field equals another unset field.
        if (containerPath != other.containerPath) return false
        if (readOnly != other.readOnly) return false
        if (sourceVolume != other.sourceVolume) return false

        return true
    }

    /**
     * Compose current immutable object from the current builder properties.
     * This creates a new DSL builder instance with a copy of all properties set in this instance.
     * Since all nested properties are immutable, the new builder can only replace values. Nested properties cannot be configured
     * by mutation. To do so, they need to be replaced with a new instance assigned to the builder.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): MountPoint {
        // block starts from a builder holding this instance's three values, so any field it does
        // not assign keeps its current value.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The path on the container to mount the host volume at.
         */
        public var containerPath: String? = null

        /**
         * If this value is `true`, the container has read-only access to the volume. If this
         * value is `false`, then the container can write to the volume.
         */
        public var readOnly: Boolean? = null

        /**
         * The name of the volume to mount. Must be a volume name referenced in the `name` parameter of the task definition's `volume`
         * list.
         */
        public var sourceVolume: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.MountPoint) : this() {
            this.containerPath = x.containerPath
            this.readOnly = x.readOnly
            this.sourceVolume = x.sourceVolume
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.MountPoint = MountPoint(this)

        // Nothing needs correcting; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

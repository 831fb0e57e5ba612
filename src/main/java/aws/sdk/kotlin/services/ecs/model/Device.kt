/*
 * Holds a required hostPath, an optional containerPath and an optional list of
 * DeviceCgroupPermission values, built through the nested Builder. build passes the Builder to the
 * private constructor, which throws IllegalArgumentException from requireNotNull when hostPath is
 * still null. correctErrors is the one step here that avoids that failure, by filling a missing
 * hostPath before build is called.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Device private constructor(builder: Builder) {
    public val containerPath: kotlin.String? = builder.containerPath
    /**
     * hostPath is non-null after construction, which is why hashCode and equals use it without
     * null handling.
     */
    public val hostPath: kotlin.String = requireNotNull(builder.hostPath) { "A non-null value must be provided for hostPath" }
    public val permissions: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.DeviceCgroupPermission>? = builder.permissions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Device = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Device(")
        append("containerPath=$containerPath,")
        append("hostPath=$hostPath,")
        append("permissions=$permissions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = containerPath?.hashCode() ?: 0
        result = 31 * result + hostPath.hashCode()
        result = 31 * result + (permissions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Device

        if (containerPath != other.containerPath) return false
        if (hostPath != other.hostPath) return false
        if (permissions != other.permissions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Device = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var containerPath: kotlin.String? = null
        // hostPath is nullable here even though the built object requires it, so a Builder can
        // stay incomplete until build.
        public var hostPath: kotlin.String? = null
        public var permissions: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.DeviceCgroupPermission>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Device) : this() {
            this.containerPath = x.containerPath
            this.hostPath = x.hostPath
            this.permissions = x.permissions
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Device = Device(this)

        internal fun correctErrors(): Builder {
            // Only hostPath is patched, because the constructor already accepts null for
            // containerPath and permissions. Example: a Builder with nothing set gets an empty
            // hostPath, and build then succeeds with the other two fields null.
            if (hostPath == null) {
                hostPath = ""
            }
            return this
        }
    }
}

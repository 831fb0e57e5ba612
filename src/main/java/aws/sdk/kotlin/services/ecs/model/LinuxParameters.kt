/*
 * Bundles seven optional settings into one immutable object that can only be made through its
 * Builder; they include a nested KernelCapabilities value and two lists of other model types. The
 * companion invoke and copy both fill a Builder, starting either empty or from an existing
 * instance, then run the caller's block and call build. build passes the Builder to the private
 * constructor, which reads each field once. Equality and hashing walk the same seven fields in the
 * same order, so nested objects and lists are compared through their own equals and hashCode.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LinuxParameters private constructor(builder: Builder) {
    public val capabilities: aws.sdk.kotlin.services.ecs.model.KernelCapabilities? = builder.capabilities
    public val devices: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Device>? = builder.devices
    public val initProcessEnabled: kotlin.Boolean? = builder.initProcessEnabled
    public val maxSwap: kotlin.Int? = builder.maxSwap
    public val sharedMemorySize: kotlin.Int? = builder.sharedMemorySize
    public val swappiness: kotlin.Int? = builder.swappiness
    public val tmpfs: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tmpfs>? = builder.tmpfs

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.LinuxParameters = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LinuxParameters(")
        append("capabilities=$capabilities,")
        append("devices=$devices,")
        append("initProcessEnabled=$initProcessEnabled,")
        append("maxSwap=$maxSwap,")
        append("sharedMemorySize=$sharedMemorySize,")
        append("swappiness=$swappiness,")
        append("tmpfs=$tmpfs")
        append(")")
    }

    /**
     * Starts from capabilities and multiplies by 31 before adding each later field, so field order
     * matters. An instance with only tmpfs set hashes to tmpfs.hashCode(), while one with only
     * capabilities set hashes to capabilities.hashCode() × 31^6, with Int overflow wrapping.
     */
    override fun hashCode(): kotlin.Int {
        var result = capabilities?.hashCode() ?: 0
        result = 31 * result + (devices?.hashCode() ?: 0)
        result = 31 * result + (initProcessEnabled?.hashCode() ?: 0)
        result = 31 * result + (maxSwap?.hashCode() ?: 0)
        result = 31 * result + (sharedMemorySize?.hashCode() ?: 0)
        result = 31 * result + (swappiness?.hashCode() ?: 0)
        result = 31 * result + (tmpfs?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs, after first ruling out null and any other
     * runtime class.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LinuxParameters

        if (capabilities != other.capabilities) return false
        if (devices != other.devices) return false
        if (initProcessEnabled != other.initProcessEnabled) return false
        if (maxSwap != other.maxSwap) return false
        if (sharedMemorySize != other.sharedMemorySize) return false
        if (swappiness != other.swappiness) return false
        if (tmpfs != other.tmpfs) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.LinuxParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capabilities: aws.sdk.kotlin.services.ecs.model.KernelCapabilities? = null
        public var devices: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Device>? = null
        public var initProcessEnabled: kotlin.Boolean? = null
        public var maxSwap: kotlin.Int? = null
        public var sharedMemorySize: kotlin.Int? = null
        public var swappiness: kotlin.Int? = null
        public var tmpfs: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tmpfs>? = null

        @PublishedApi
        internal constructor()

        // Assigns the existing instance's list and nested object references, so a copy shares
        // those objects with its source rather than duplicating them.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.LinuxParameters) : this() {
            this.capabilities = x.capabilities
            this.devices = x.devices
            this.initProcessEnabled = x.initProcessEnabled
            this.maxSwap = x.maxSwap
            this.sharedMemorySize = x.sharedMemorySize
            this.swappiness = x.swappiness
            this.tmpfs = x.tmpfs
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.LinuxParameters = LinuxParameters(this)

        // Leaves every field as set, nulls included, and returns this builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

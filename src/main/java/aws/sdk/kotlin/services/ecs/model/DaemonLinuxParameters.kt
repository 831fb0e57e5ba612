/*
 * Holds optional Linux settings for a daemon, built through the nested Builder: kernel
 * capabilities, device and tmpfs lists, and an init-process flag. The flag is a nullable Boolean,
 * so it has three states (null, false and true), and equals keeps them apart. The lists are stored
 * as given, with no check on their contents.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DaemonLinuxParameters private constructor(builder: Builder) {
    public val capabilities: aws.sdk.kotlin.services.ecs.model.KernelCapabilities? = builder.capabilities
    public val devices: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Device>? = builder.devices
    /**
     * Stays null when unset, unlike DaemonAlarmConfiguration's enable, which defaults to false.
     */
    public val initProcessEnabled: kotlin.Boolean? = builder.initProcessEnabled
    public val tmpfs: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tmpfs>? = builder.tmpfs

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonLinuxParameters = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DaemonLinuxParameters(")
        append("capabilities=$capabilities,")
        append("devices=$devices,")
        append("initProcessEnabled=$initProcessEnabled,")
        append("tmpfs=$tmpfs")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = capabilities?.hashCode() ?: 0
        result = 31 * result + (devices?.hashCode() ?: 0)
        // A null flag adds 0, while true and false add 1231 and 1237 on the JVM, so all three
        // states give a different result at this step.
        result = 31 * result + (initProcessEnabled?.hashCode() ?: 0)
        result = 31 * result + (tmpfs?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DaemonLinuxParameters

        if (capabilities != other.capabilities) return false
        // Device and Tmpfs lists compare element by element in order, so the same items in a
        // different order make two instances unequal.
        if (devices != other.devices) return false
        if (initProcessEnabled != other.initProcessEnabled) return false
        if (tmpfs != other.tmpfs) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonLinuxParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capabilities: aws.sdk.kotlin.services.ecs.model.KernelCapabilities? = null
        public var devices: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Device>? = null
        public var initProcessEnabled: kotlin.Boolean? = null
        public var tmpfs: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tmpfs>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonLinuxParameters) : this() {
            // References are copied, so the copy's lists are the same objects as the original's
            // until block assigns new ones.
            this.capabilities = x.capabilities
            this.devices = x.devices
            this.initProcessEnabled = x.initProcessEnabled
            this.tmpfs = x.tmpfs
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonLinuxParameters = DaemonLinuxParameters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

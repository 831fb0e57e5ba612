/*
 * Describes a volume as an immutable record holding a name, a launch-time flag and five optional
 * configuration objects, one per volume kind named by its property. Instances come only from the
 * nested Builder, through the companion invoke for a fresh object or through copy for a modified
 * one. Any combination of the configuration fields is accepted, including none, and each one is
 * stored, compared, hashed and printed independently. The nested configuration objects are held by
 * reference, so their own equals and hashCode decide whether two volumes match.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Volume private constructor(builder: Builder) {
    public val configuredAtLaunch: kotlin.Boolean? = builder.configuredAtLaunch
    public val dockerVolumeConfiguration: aws.sdk.kotlin.services.ecs.model.DockerVolumeConfiguration? = builder.dockerVolumeConfiguration
    public val efsVolumeConfiguration: aws.sdk.kotlin.services.ecs.model.EfsVolumeConfiguration? = builder.efsVolumeConfiguration
    public val fsxWindowsFileServerVolumeConfiguration: aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerVolumeConfiguration? = builder.fsxWindowsFileServerVolumeConfiguration
    public val host: aws.sdk.kotlin.services.ecs.model.HostVolumeProperties? = builder.host
    public val name: kotlin.String? = builder.name
    public val s3FilesVolumeConfiguration: aws.sdk.kotlin.services.ecs.model.S3FilesVolumeConfiguration? = builder.s3FilesVolumeConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Volume = Builder().apply(block).build()
    }

    /**
     * Prints every field, including nulls as "null". It calls toString on the nested
     * configurations, so their own formatting appears inline.
     */
    override fun toString(): kotlin.String = buildString {
        append("Volume(")
        append("configuredAtLaunch=$configuredAtLaunch,")
        append("dockerVolumeConfiguration=$dockerVolumeConfiguration,")
        append("efsVolumeConfiguration=$efsVolumeConfiguration,")
        append("fsxWindowsFileServerVolumeConfiguration=$fsxWindowsFileServerVolumeConfiguration,")
        append("host=$host,")
        append("name=$name,")
        append("s3FilesVolumeConfiguration=$s3FilesVolumeConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Walks the seven fields in declaration order. When a field is added, keep hashCode,
        // equals, toString and the copying Builder constructor in step, or copies and comparisons
        // will silently drop the new field.
        var result = configuredAtLaunch?.hashCode() ?: 0
        result = 31 * result + (dockerVolumeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (efsVolumeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (fsxWindowsFileServerVolumeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (host?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (s3FilesVolumeConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class check means a Volume never equals an object of any other type, even one
        // with matching properties.
        if (other == null || this::class != other::class) return false

        other as Volume

        if (configuredAtLaunch != other.configuredAtLaunch) return false
        if (dockerVolumeConfiguration != other.dockerVolumeConfiguration) return false
        if (efsVolumeConfiguration != other.efsVolumeConfiguration) return false
        if (fsxWindowsFileServerVolumeConfiguration != other.fsxWindowsFileServerVolumeConfiguration) return false
        if (host != other.host) return false
        if (name != other.name) return false
        if (s3FilesVolumeConfiguration != other.s3FilesVolumeConfiguration) return false

        return true
    }

    /**
     * Starts a Builder that already holds all seven current values, so the lambda only needs to
     * set what changes. For example, copy { name = "data" } keeps every configuration and replaces
     * just the name.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Volume = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuredAtLaunch: kotlin.Boolean? = null
        public var dockerVolumeConfiguration: aws.sdk.kotlin.services.ecs.model.DockerVolumeConfiguration? = null
        public var efsVolumeConfiguration: aws.sdk.kotlin.services.ecs.model.EfsVolumeConfiguration? = null
        public var fsxWindowsFileServerVolumeConfiguration: aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerVolumeConfiguration? = null
        public var host: aws.sdk.kotlin.services.ecs.model.HostVolumeProperties? = null
        public var name: kotlin.String? = null
        public var s3FilesVolumeConfiguration: aws.sdk.kotlin.services.ecs.model.S3FilesVolumeConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Volume) : this() {
            this.configuredAtLaunch = x.configuredAtLaunch
            this.dockerVolumeConfiguration = x.dockerVolumeConfiguration
            this.efsVolumeConfiguration = x.efsVolumeConfiguration
            this.fsxWindowsFileServerVolumeConfiguration = x.fsxWindowsFileServerVolumeConfiguration
            this.host = x.host
            this.name = x.name
            this.s3FilesVolumeConfiguration = x.s3FilesVolumeConfiguration
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Volume = Volume(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

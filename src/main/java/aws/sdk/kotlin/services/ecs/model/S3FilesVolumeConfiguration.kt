/*
 * Immutable volume settings with one required string, fileSystemArn, and three optional fields,
 * built through the nested Builder via the companion invoke block or copy. build hands the Builder
 * to the private constructor, which rejects a null fileSystemArn, so a block that leaves it unset
 * makes build throw unless correctErrors runs first. equals, hashCode and toString read all four
 * fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3FilesVolumeConfiguration private constructor(builder: Builder) {
    public val accessPointArn: kotlin.String? = builder.accessPointArn
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder value is
     * null, so any constructed instance has a non-null fileSystemArn.
     */
    public val fileSystemArn: kotlin.String = requireNotNull(builder.fileSystemArn) { "A non-null value must be provided for fileSystemArn" }
    public val rootDirectory: kotlin.String? = builder.rootDirectory
    public val transitEncryptionPort: kotlin.Int? = builder.transitEncryptionPort

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.S3FilesVolumeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3FilesVolumeConfiguration(")
        append("accessPointArn=$accessPointArn,")
        append("fileSystemArn=$fileSystemArn,")
        append("rootDirectory=$rootDirectory,")
        append("transitEncryptionPort=$transitEncryptionPort")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accessPointArn?.hashCode() ?: 0
        // fileSystemArn is non-null here, so it hashes without the ?: 0 fallback that the optional
        // fields use.
        result = 31 * result + fileSystemArn.hashCode()
        result = 31 * result + (rootDirectory?.hashCode() ?: 0)
        result = 31 * result + (transitEncryptionPort?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3FilesVolumeConfiguration

        if (accessPointArn != other.accessPointArn) return false
        if (fileSystemArn != other.fileSystemArn) return false
        if (rootDirectory != other.rootDirectory) return false
        if (transitEncryptionPort != other.transitEncryptionPort) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.S3FilesVolumeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessPointArn: kotlin.String? = null
        public var fileSystemArn: kotlin.String? = null
        public var rootDirectory: kotlin.String? = null
        // transitEncryptionPort is a nullable Int, so an unset port stays null and hashes as 0
        // instead of defaulting to a number.
        public var transitEncryptionPort: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.S3FilesVolumeConfiguration) : this() {
            this.accessPointArn = x.accessPointArn
            this.fileSystemArn = x.fileSystemArn
            this.rootDirectory = x.rootDirectory
            this.transitEncryptionPort = x.transitEncryptionPort
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.S3FilesVolumeConfiguration = S3FilesVolumeConfiguration(this)

        internal fun correctErrors(): Builder {
            // Running this before build turns a missing fileSystemArn into an empty string, which
            // avoids the requireNotNull failure; a value that is already set is left untouched.
            if (fileSystemArn == null) {
                fileSystemArn = ""
            }
            return this
        }
    }
}

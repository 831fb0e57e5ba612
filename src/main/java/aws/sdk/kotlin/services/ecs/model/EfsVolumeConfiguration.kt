/*
 * Describes a volume configuration made of a required fileSystemId plus an optional authorization
 * config, root directory, transit encryption value and port, built immutably through the nested
 * Builder. The constructor enforces fileSystemId, so build throws on a Builder that lacks it
 * unless correctErrors has filled a placeholder first. equals, hashCode and toString cover all
 * five fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EfsVolumeConfiguration private constructor(builder: Builder) {
    public val authorizationConfig: aws.sdk.kotlin.services.ecs.model.EfsAuthorizationConfig? = builder.authorizationConfig
    /**
     * Throws IllegalArgumentException with this message when the Builder's fileSystemId is null,
     * so every built instance holds a non-null value.
     */
    public val fileSystemId: kotlin.String = requireNotNull(builder.fileSystemId) { "A non-null value must be provided for fileSystemId" }
    public val rootDirectory: kotlin.String? = builder.rootDirectory
    public val transitEncryption: aws.sdk.kotlin.services.ecs.model.EfsTransitEncryption? = builder.transitEncryption
    /**
     * Kept as a nullable Int with no range check in this class, so any Int the Builder holds,
     * including zero or a negative number, passes through.
     */
    public val transitEncryptionPort: kotlin.Int? = builder.transitEncryptionPort

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.EfsVolumeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EfsVolumeConfiguration(")
        append("authorizationConfig=$authorizationConfig,")
        append("fileSystemId=$fileSystemId,")
        append("rootDirectory=$rootDirectory,")
        append("transitEncryption=$transitEncryption,")
        append("transitEncryptionPort=$transitEncryptionPort")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = authorizationConfig?.hashCode() ?: 0
        // fileSystemId is non-null, so its hash is taken directly with no 0 fallback.
        result = 31 * result + fileSystemId.hashCode()
        result = 31 * result + (rootDirectory?.hashCode() ?: 0)
        result = 31 * result + (transitEncryption?.hashCode() ?: 0)
        result = 31 * result + (transitEncryptionPort?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EfsVolumeConfiguration

        if (authorizationConfig != other.authorizationConfig) return false
        if (fileSystemId != other.fileSystemId) return false
        if (rootDirectory != other.rootDirectory) return false
        if (transitEncryption != other.transitEncryption) return false
        if (transitEncryptionPort != other.transitEncryptionPort) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.EfsVolumeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authorizationConfig: aws.sdk.kotlin.services.ecs.model.EfsAuthorizationConfig? = null
        public var fileSystemId: kotlin.String? = null
        public var rootDirectory: kotlin.String? = null
        public var transitEncryption: aws.sdk.kotlin.services.ecs.model.EfsTransitEncryption? = null
        public var transitEncryptionPort: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.EfsVolumeConfiguration) : this() {
            this.authorizationConfig = x.authorizationConfig
            this.fileSystemId = x.fileSystemId
            this.rootDirectory = x.rootDirectory
            this.transitEncryption = x.transitEncryption
            this.transitEncryptionPort = x.transitEncryptionPort
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.EfsVolumeConfiguration = EfsVolumeConfiguration(this)

        // Fills a missing fileSystemId with a placeholder so that a later build passes the
        // non-null check. A value that is already set, and every optional field, is left alone.
        internal fun correctErrors(): Builder {
            if (fileSystemId == null) {
                fileSystemId = ""
            }
            return this
        }
    }
}

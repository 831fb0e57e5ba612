/*
 * Describes a volume with two required strings, fileSystemId and rootDirectory, plus an optional
 * nested FSxWindowsFileServerAuthorizationConfig. The nested Builder collects the values, and
 * build() rejects a null fileSystemId or rootDirectory. correctErrors can first replace those
 * nulls with empty strings. The nested config is stored as an already-built instance, so its own
 * required fields were enforced when it was made.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FSxWindowsFileServerVolumeConfiguration private constructor(builder: Builder) {
    /**
     * The config is null when no authorization config was given. Otherwise it is a built
     * FSxWindowsFileServerAuthorizationConfig whose two strings are non-null.
     */
    public val authorizationConfig: aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerAuthorizationConfig? = builder.authorizationConfig
    /**
     * Throws IllegalArgumentException with this message when the Builder's fileSystemId is null.
     * rootDirectory on the next line follows the same rule.
     */
    public val fileSystemId: kotlin.String = requireNotNull(builder.fileSystemId) { "A non-null value must be provided for fileSystemId" }
    public val rootDirectory: kotlin.String = requireNotNull(builder.rootDirectory) { "A non-null value must be provided for rootDirectory" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerVolumeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FSxWindowsFileServerVolumeConfiguration(")
        append("authorizationConfig=$authorizationConfig,")
        append("fileSystemId=$fileSystemId,")
        append("rootDirectory=$rootDirectory")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Only authorizationConfig can be null, so only it falls back to 0. For example, with no
        // config, the result is 31 * (31 * 0 + fileSystemId.hashCode()) +
        // rootDirectory.hashCode(), with Int wraparound.
        var result = authorizationConfig?.hashCode() ?: 0
        result = 31 * result + fileSystemId.hashCode()
        result = 31 * result + rootDirectory.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FSxWindowsFileServerVolumeConfiguration

        // The nested config is compared through its own equals, which checks both of its strings.
        if (authorizationConfig != other.authorizationConfig) return false
        if (fileSystemId != other.fileSystemId) return false
        if (rootDirectory != other.rootDirectory) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerVolumeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authorizationConfig: aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerAuthorizationConfig? = null
        public var fileSystemId: kotlin.String? = null
        public var rootDirectory: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerVolumeConfiguration) : this() {
            this.authorizationConfig = x.authorizationConfig
            this.fileSystemId = x.fileSystemId
            this.rootDirectory = x.rootDirectory
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerVolumeConfiguration = FSxWindowsFileServerVolumeConfiguration(this)

        // Defaults only the two required strings. A missing authorizationConfig stays null,
        // because the field is optional and build() accepts null for it.
        internal fun correctErrors(): Builder {
            if (fileSystemId == null) {
                fileSystemId = ""
            }
            if (rootDirectory == null) {
                rootDirectory = ""
            }
            return this
        }
    }
}

/*
 * Carries log destination settings as an immutable value made through the nested Builder: two
 * nullable Boolean encryption flags, a cloudWatchLogGroupName, an s3BucketName and an s3KeyPrefix.
 * Each flag has three states, true, false or null when never set, and equals treats null as
 * distinct from false. All five fields take part in equals, hashCode and toString, in declaration
 * order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExecuteCommandLogConfiguration private constructor(builder: Builder) {
    /**
     * Nullable, so an unset flag is null rather than false, and equals keeps those two states
     * apart.
     */
    public val cloudWatchEncryptionEnabled: kotlin.Boolean? = builder.cloudWatchEncryptionEnabled
    public val cloudWatchLogGroupName: kotlin.String? = builder.cloudWatchLogGroupName
    public val s3BucketName: kotlin.String? = builder.s3BucketName
    public val s3EncryptionEnabled: kotlin.Boolean? = builder.s3EncryptionEnabled
    public val s3KeyPrefix: kotlin.String? = builder.s3KeyPrefix

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ExecuteCommandLogConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExecuteCommandLogConfiguration(")
        append("cloudWatchEncryptionEnabled=$cloudWatchEncryptionEnabled,")
        append("cloudWatchLogGroupName=$cloudWatchLogGroupName,")
        append("s3BucketName=$s3BucketName,")
        append("s3EncryptionEnabled=$s3EncryptionEnabled,")
        append("s3KeyPrefix=$s3KeyPrefix")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For example, with only s3KeyPrefix set, the first four steps leave result at 0, so the
        // final hash equals the prefix string's own hash.
        var result = cloudWatchEncryptionEnabled?.hashCode() ?: 0
        result = 31 * result + (cloudWatchLogGroupName?.hashCode() ?: 0)
        result = 31 * result + (s3BucketName?.hashCode() ?: 0)
        result = 31 * result + (s3EncryptionEnabled?.hashCode() ?: 0)
        result = 31 * result + (s3KeyPrefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExecuteCommandLogConfiguration

        if (cloudWatchEncryptionEnabled != other.cloudWatchEncryptionEnabled) return false
        if (cloudWatchLogGroupName != other.cloudWatchLogGroupName) return false
        if (s3BucketName != other.s3BucketName) return false
        // A null flag and a false flag differ here, so two configurations that differ only in this
        // way are unequal.
        if (s3EncryptionEnabled != other.s3EncryptionEnabled) return false
        if (s3KeyPrefix != other.s3KeyPrefix) return false

        return true
    }

    /**
     * The block runs on a Builder pre-filled with all five fields, so a block that sets only
     * s3KeyPrefix keeps the flags and names as they were.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ExecuteCommandLogConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchEncryptionEnabled: kotlin.Boolean? = null
        public var cloudWatchLogGroupName: kotlin.String? = null
        public var s3BucketName: kotlin.String? = null
        public var s3EncryptionEnabled: kotlin.Boolean? = null
        public var s3KeyPrefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ExecuteCommandLogConfiguration) : this() {
            this.cloudWatchEncryptionEnabled = x.cloudWatchEncryptionEnabled
            this.cloudWatchLogGroupName = x.cloudWatchLogGroupName
            this.s3BucketName = x.s3BucketName
            this.s3EncryptionEnabled = x.s3EncryptionEnabled
            this.s3KeyPrefix = x.s3KeyPrefix
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ExecuteCommandLogConfiguration = ExecuteCommandLogConfiguration(this)

        // Nothing is required, so this is returned untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

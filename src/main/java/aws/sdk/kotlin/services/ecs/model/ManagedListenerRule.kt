/*
 * Models one managed listener rule as four read-only values, with arn and statusReason optional
 * and status and updatedAt required. The nested Builder is the only way in: a lambda fills it,
 * then build hands it to the private constructor, where requireNotNull rejects a missing required
 * field with IllegalArgumentException. correctErrors can patch those two gaps with placeholders
 * beforehand.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * Describes a managed listener rule.
 */
public class ManagedListenerRule private constructor(builder: Builder) {
    /**
     * The listener rule ARN.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The status for the listener rule.
     */
    public val status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The reason for the status.
     */
    public val statusReason: kotlin.String? = builder.statusReason

    /**
     * The date and time that the listener rule was last updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    public companion object {
        /**
         * Starts from an empty Builder, so every field the block leaves alone is null and a
         * skipped status or updatedAt fails the build.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ecs.model.ManagedListenerRule.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedListenerRule = aws.sdk.kotlin.services.ecs.model.ManagedListenerRule.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedListenerRule(")
        append("arn=$arn,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (updatedAt.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, and since the class is final this admits only
        // ManagedListenerRule instances.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ecs.model.ManagedListenerRule

        if (arn != other.arn) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * The default empty block yields an equal but distinct instance; building again reruns the
     * required-field checks.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.ecs.model.ManagedListenerRule.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedListenerRule = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The listener rule ARN.
         */
        public var arn: kotlin.String? = null

        /**
         * The status for the listener rule.
         */
        public var status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus? = null

        /**
         * The reason for the status.
         */
        public var statusReason: kotlin.String? = null

        /**
         * The date and time that the listener rule was last updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        // Both constructors are internal but marked @PublishedApi so the public inline invoke and
        // copy, which are expanded in callers' code, may call them.
        @PublishedApi
        internal constructor()

        // Copies all four fields, so the required ones are already non-null when copy builds.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedListenerRule) : this() {
            arn = x.arn
            status = x.status
            statusReason = x.statusReason
            updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedListenerRule = aws.sdk.kotlin.services.ecs.model.ManagedListenerRule(this)

        // Only null fields are replaced: status becomes SdkUnknown carrying the text no value
        // provided and updatedAt becomes epoch second 0; e.g. a Builder with status set but no
        // updatedAt keeps its status and gains the epoch time.
        internal fun correctErrors(): aws.sdk.kotlin.services.ecs.model.ManagedListenerRule.Builder {
            if (status == null) {
                status = aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus.SdkUnknown("no value provided")
            }
            if (updatedAt == null) {
                updatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            return this
        }
    }
}

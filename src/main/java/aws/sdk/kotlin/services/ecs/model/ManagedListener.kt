/*
 * Holds an immutable snapshot of a managed listener's ARN, status, status reason and last-update
 * time. Instances come only from the nested Builder: the companion invoke or copy runs a caller's
 * block on a Builder, and build passes it to the private constructor. That constructor throws
 * IllegalArgumentException if status or updatedAt is still null. equals, hashCode and toString
 * each cover all four fields.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * Describes a managed listener.
 */
public class ManagedListener private constructor(builder: Builder) {
    /**
     * The listener ARN.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The status for the listener.
     */
    public val status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The reason for the status.
     */
    public val statusReason: kotlin.String? = builder.statusReason

    /**
     * The date and time that the listener was last updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    public companion object {
        /**
         * Creates a fresh empty Builder, applies the caller's block to it, then builds, so leaving
         * status or updatedAt unset makes the build throw.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.ecs.model.ManagedListener.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedListener = aws.sdk.kotlin.services.ecs.model.ManagedListener.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedListener(")
        append("arn=$arn,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the four fields in declaration order with the multiply-by-31 scheme, a null
        // field adding 0; e.g. with arn and statusReason null the result is 961 * status hash +
        // updatedAt hash, wrapping on Int overflow.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (updatedAt.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ecs.model.ManagedListener

        if (arn != other.arn) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Seeds a Builder with all four current values so the block changes only the fields it sets;
     * the result is a new object and this one is left as it was.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.ecs.model.ManagedListener.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedListener = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The listener ARN.
         */
        public var arn: kotlin.String? = null

        /**
         * The status for the listener.
         */
        public var status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus? = null

        /**
         * The reason for the status.
         */
        public var statusReason: kotlin.String? = null

        /**
         * The date and time that the listener was last updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedListener) : this() {
            arn = x.arn
            status = x.status
            statusReason = x.statusReason
            updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedListener = aws.sdk.kotlin.services.ecs.model.ManagedListener(this)

        // Fills a missing status with an SdkUnknown marker and a missing updatedAt with the Unix
        // epoch, leaving set values alone, so a following build cannot throw for these fields;
        // returns the same Builder for chaining.
        internal fun correctErrors(): aws.sdk.kotlin.services.ecs.model.ManagedListener.Builder {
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

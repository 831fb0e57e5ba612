/*
 * Holds thirteen nullable gateway properties in a read-only model, and the nested Builder is the
 * only way to create it. invoke starts from an empty Builder and copy starts from one seeded with
 * an existing Gateway. Both run the caller's block and then build(). Nothing is required, so
 * build() never throws. toString, hashCode and equals walk the same thirteen fields in the same
 * order, so a new field must be added to each of them and to the Builder.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so every Gateway comes from Builder.build(). Each property reads its
 * Builder value once at construction.
 */
public class Gateway private constructor(builder: Builder) {
    public val accessType: aws.sdk.kotlin.services.ecs.model.AccessType? = builder.accessType
    public val configuration: aws.sdk.kotlin.services.ecs.model.DescribeGatewayConfiguration? = builder.configuration
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * deletionProtection is a nullable Boolean, so there are three states: unset, true and false.
     * Null is a different value from false in equals and hashCode.
     */
    public val deletionProtection: kotlin.Boolean? = builder.deletionProtection
    /**
     * The failures and tags lists, like the other references, are stored exactly as the Builder
     * held them.
     */
    public val failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayResourceFailure>? = builder.failures
    public val gatewayArn: kotlin.String? = builder.gatewayArn
    public val infrastructureRoleArn: kotlin.String? = builder.infrastructureRoleArn
    public val name: kotlin.String? = builder.name
    public val propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateGatewayTags? = builder.propagateTags
    public val status: aws.sdk.kotlin.services.ecs.model.GatewayStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        /**
         * Lets callers write Gateway { name = "g" }. Every other field stays null, and the result
         * is still a valid Gateway.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Gateway = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Gateway(")
        append("accessType=$accessType,")
        append("configuration=$configuration,")
        append("createdAt=$createdAt,")
        append("deletionProtection=$deletionProtection,")
        append("failures=$failures,")
        append("gatewayArn=$gatewayArn,")
        append("infrastructureRoleArn=$infrastructureRoleArn,")
        append("name=$name,")
        append("propagateTags=$propagateTags,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("tags=$tags,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + h, with h = 0 for a null
     * field and Int overflow wrapping. For example, if only deletionProtection = true is set, the
     * result is true.hashCode() multiplied by 31 nine times, with wraparound.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessType?.hashCode() ?: 0
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (deletionProtection?.hashCode() ?: 0)
        result = 31 * result + (failures?.hashCode() ?: 0)
        result = 31 * result + (gatewayArn?.hashCode() ?: 0)
        result = 31 * result + (infrastructureRoleArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (propagateTags?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes guarantees that the cast below succeeds.
        if (other == null || this::class != other::class) return false

        other as Gateway

        // Every field is compared with the null-safe == operator, and lists and nested models are
        // compared through their own equals.
        if (accessType != other.accessType) return false
        if (configuration != other.configuration) return false
        if (createdAt != other.createdAt) return false
        if (deletionProtection != other.deletionProtection) return false
        if (failures != other.failures) return false
        if (gatewayArn != other.gatewayArn) return false
        if (infrastructureRoleArn != other.infrastructureRoleArn) return false
        if (name != other.name) return false
        if (propagateTags != other.propagateTags) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (tags != other.tags) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Builds a new Gateway from this one's values as edited by the block. The receiver is
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Gateway = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessType: aws.sdk.kotlin.services.ecs.model.AccessType? = null
        public var configuration: aws.sdk.kotlin.services.ecs.model.DescribeGatewayConfiguration? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var deletionProtection: kotlin.Boolean? = null
        public var failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayResourceFailure>? = null
        public var gatewayArn: kotlin.String? = null
        public var infrastructureRoleArn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateGatewayTags? = null
        public var status: aws.sdk.kotlin.services.ecs.model.GatewayStatus? = null
        public var statusReason: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        // The constructor is @PublishedApi so the public inline invoke and copy, whose bodies are
        // compiled into the calling code, may call it.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Gateway) : this() {
            this.accessType = x.accessType
            this.configuration = x.configuration
            this.createdAt = x.createdAt
            this.deletionProtection = x.deletionProtection
            this.failures = x.failures
            this.gatewayArn = x.gatewayArn
            this.infrastructureRoleArn = x.infrastructureRoleArn
            this.name = x.name
            this.propagateTags = x.propagateTags
            this.status = x.status
            this.statusReason = x.statusReason
            this.tags = x.tags
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Gateway = Gateway(this)

        // No Gateway field is required, so the Builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

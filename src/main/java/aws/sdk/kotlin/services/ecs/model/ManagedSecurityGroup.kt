/*
 * Holds an optional ARN, a ManagedResourceStatus, a status reason and an updatedAt Instant as an
 * immutable value built only through its nested Builder. The companion invoke starts from an empty
 * Builder, and copy starts from one filled with this instance's values. Either way the block runs,
 * and build then hands the Builder to the private constructor. equals, hashCode and toString each
 * cover all four fields in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedSecurityGroup private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedSecurityGroup = Builder().apply(block).build()
    }

    /**
     * Null fields print as the text null, so an instance with nothing set renders as
     * ManagedSecurityGroup(arn=null,status=null,statusReason=null,updatedAt=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("ManagedSecurityGroup(")
        append("arn=$arn,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Using 0 for each null field, and reading the same four fields that equals compares,
        // keeps any two instances that equals treats as equal on the same hash.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The check compares exact classes, so an object of any other class is unequal even if it
        // has matching property names, and the cast below only ever sees a ManagedSecurityGroup.
        if (other == null || this::class != other::class) return false

        other as ManagedSecurityGroup

        if (arn != other.arn) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedSecurityGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus? = null
        public var statusReason: kotlin.String? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedSecurityGroup) : this() {
            this.arn = x.arn
            this.status = x.status
            this.statusReason = x.statusReason
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedSecurityGroup = ManagedSecurityGroup(this)

        // No field here needs a default, so the builder is returned as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

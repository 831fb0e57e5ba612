/*
 * Holds an immutable snapshot of an application auto scaling policy: its arn, metric, policy type,
 * status, status reason, target value and update time. Every field is nullable, so the private
 * constructor copies the Builder's values without checks and build never throws for missing data.
 * Instances come from the companion invoke or from copy, and both run a block on a Builder and
 * then call build. equals, hashCode and toString each cover all seven fields in the same order, so
 * a field added to one of them has to be added to all three to keep equality and hashing
 * consistent.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedApplicationAutoScalingPolicy private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val metric: kotlin.String? = builder.metric
    public val policyType: kotlin.String? = builder.policyType
    public val status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    public val targetValue: kotlin.Double? = builder.targetValue
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedApplicationAutoScalingPolicy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedApplicationAutoScalingPolicy(")
        append("arn=$arn,")
        append("metric=$metric,")
        append("policyType=$policyType,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("targetValue=$targetValue,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Starts from arn's hash, or 0 when arn is null, then for each later field multiplies by 31
     * and adds that field's hash, or 0 for null. Example: with only updatedAt set, every earlier
     * step yields 0, so the result is exactly updatedAt.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (metric?.hashCode() ?: 0)
        result = 31 * result + (policyType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (targetValue?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact class check keeps equals symmetric: an instance of any other class is never
        // equal, even when it has the same field values.
        if (other == null || this::class != other::class) return false

        other as ManagedApplicationAutoScalingPolicy

        if (arn != other.arn) return false
        if (metric != other.metric) return false
        if (policyType != other.policyType) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (targetValue != other.targetValue) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Builds a fresh instance from a Builder seeded with this object's values; changes made in
     * block apply only to the new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedApplicationAutoScalingPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var metric: kotlin.String? = null
        public var policyType: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus? = null
        public var statusReason: kotlin.String? = null
        public var targetValue: kotlin.Double? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        // Assigns each field reference from x, so the new Builder starts out describing the same
        // policy and any field left alone in a copy block keeps x's value.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedApplicationAutoScalingPolicy) : this() {
            this.arn = x.arn
            this.metric = x.metric
            this.policyType = x.policyType
            this.status = x.status
            this.statusReason = x.statusReason
            this.targetValue = x.targetValue
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedApplicationAutoScalingPolicy = ManagedApplicationAutoScalingPolicy(this)

        // No field here is required, so there is nothing to fill in and the same Builder is
        // returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

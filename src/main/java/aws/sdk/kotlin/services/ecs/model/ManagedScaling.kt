/*
 * Holds five optional scaling settings as an immutable value: an instance warmup period, two step
 * sizes and a target capacity as Ints, and a ManagedScalingStatus. Instances are made only through
 * the nested Builder. The companion invoke or copy runs a block on a Builder, and build then
 * passes that Builder to the private constructor, which reads each property once. equals, hashCode
 * and toString all cover the same five fields in the same order, so two instances built with the
 * same values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each property is read from the builder once, at construction, so later changes to that Builder
 * do not reach an instance already built.
 */
public class ManagedScaling private constructor(builder: Builder) {
    public val instanceWarmupPeriod: kotlin.Int? = builder.instanceWarmupPeriod
    public val maximumScalingStepSize: kotlin.Int? = builder.maximumScalingStepSize
    public val minimumScalingStepSize: kotlin.Int? = builder.minimumScalingStepSize
    public val status: aws.sdk.kotlin.services.ecs.model.ManagedScalingStatus? = builder.status
    public val targetCapacity: kotlin.Int? = builder.targetCapacity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedScaling = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedScaling(")
        append("instanceWarmupPeriod=$instanceWarmupPeriod,")
        append("maximumScalingStepSize=$maximumScalingStepSize,")
        append("minimumScalingStepSize=$minimumScalingStepSize,")
        append("status=$status,")
        append("targetCapacity=$targetCapacity")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null field counts as 0, and each step multiplies by 31 with silent Int wraparound.
        // With every field null the result is 0; with only targetCapacity = 100 set, it is 31 * 0
        // + 100 = 100.
        var result = instanceWarmupPeriod?.hashCode() ?: 0
        result = 31 * result + (maximumScalingStepSize?.hashCode() ?: 0)
        result = 31 * result + (minimumScalingStepSize?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetCapacity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The check compares exact classes rather than using an is check, so only another
        // ManagedScaling gets past it, and the cast that follows relies on this.
        if (other == null || this::class != other::class) return false

        other as ManagedScaling

        if (instanceWarmupPeriod != other.instanceWarmupPeriod) return false
        if (maximumScalingStepSize != other.maximumScalingStepSize) return false
        if (minimumScalingStepSize != other.minimumScalingStepSize) return false
        if (status != other.status) return false
        if (targetCapacity != other.targetCapacity) return false

        return true
    }

    /**
     * Starts a Builder from this instance's current values, so the block changes only what it
     * sets. With the default empty block, the result equals this instance but is a new object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedScaling = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var instanceWarmupPeriod: kotlin.Int? = null
        public var maximumScalingStepSize: kotlin.Int? = null
        public var minimumScalingStepSize: kotlin.Int? = null
        public var status: aws.sdk.kotlin.services.ecs.model.ManagedScalingStatus? = null
        public var targetCapacity: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedScaling) : this() {
            this.instanceWarmupPeriod = x.instanceWarmupPeriod
            this.maximumScalingStepSize = x.maximumScalingStepSize
            this.minimumScalingStepSize = x.minimumScalingStepSize
            this.status = x.status
            this.targetCapacity = x.targetCapacity
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedScaling = ManagedScaling(this)

        // Returns the builder unchanged, because no field here needs a default filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

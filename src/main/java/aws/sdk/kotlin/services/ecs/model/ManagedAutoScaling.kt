/*
 * Groups a list of application auto scaling policies with a scalable target into one immutable
 * value built through a Builder. Both fields are optional, so build passes on whatever the Builder
 * holds, null included. The list is stored as the same reference the Builder held. Equality and
 * hashing therefore follow the list's element-wise equals and hashCode, which in turn call each
 * policy's own equals and hashCode.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedAutoScaling private constructor(builder: Builder) {
    public val applicationAutoScalingPolicies: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ManagedApplicationAutoScalingPolicy>? = builder.applicationAutoScalingPolicies
    public val scalableTarget: aws.sdk.kotlin.services.ecs.model.ManagedScalableTarget? = builder.scalableTarget

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedAutoScaling = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedAutoScaling(")
        append("applicationAutoScalingPolicies=$applicationAutoScalingPolicies,")
        append("scalableTarget=$scalableTarget")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list counts as 0, while an empty list contributes the List hash of an empty list,
        // which is 1 for standard lists, so null and empty stay distinct both here and in equals.
        var result = applicationAutoScalingPolicies?.hashCode() ?: 0
        result = 31 * result + (scalableTarget?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedAutoScaling

        // List equality is element by element and depends on order, so the same policies listed in
        // a different order make two values unequal.
        if (applicationAutoScalingPolicies != other.applicationAutoScalingPolicies) return false
        if (scalableTarget != other.scalableTarget) return false

        return true
    }

    /**
     * The new instance receives the same list reference unless block assigns a different list;
     * reassigning the list in block does not affect this object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedAutoScaling = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationAutoScalingPolicies: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ManagedApplicationAutoScalingPolicy>? = null
        public var scalableTarget: aws.sdk.kotlin.services.ecs.model.ManagedScalableTarget? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedAutoScaling) : this() {
            this.applicationAutoScalingPolicies = x.applicationAutoScalingPolicies
            this.scalableTarget = x.scalableTarget
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedAutoScaling = ManagedAutoScaling(this)

        // Neither field is required, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

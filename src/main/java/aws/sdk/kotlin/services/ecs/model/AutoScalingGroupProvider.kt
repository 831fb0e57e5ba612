/*
 * Holds an Auto Scaling group ARN, which is required, plus optional draining, scaling and
 * termination-protection settings. The Builder lets every field stay null until build. The private
 * constructor then enforces the ARN with requireNotNull, so build fails without it. correctErrors
 * can fill the ARN with an empty string first. equals and hashCode cover all four fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AutoScalingGroupProvider private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message if the ARN was never set; the three
     * managed fields may remain null.
     */
    public val autoScalingGroupArn: kotlin.String = requireNotNull(builder.autoScalingGroupArn) { "A non-null value must be provided for autoScalingGroupArn" }
    public val managedDraining: aws.sdk.kotlin.services.ecs.model.ManagedDraining? = builder.managedDraining
    public val managedScaling: aws.sdk.kotlin.services.ecs.model.ManagedScaling? = builder.managedScaling
    public val managedTerminationProtection: aws.sdk.kotlin.services.ecs.model.ManagedTerminationProtection? = builder.managedTerminationProtection

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProvider = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AutoScalingGroupProvider(")
        append("autoScalingGroupArn=$autoScalingGroupArn,")
        append("managedDraining=$managedDraining,")
        append("managedScaling=$managedScaling,")
        append("managedTerminationProtection=$managedTerminationProtection")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The required ARN is hashed directly with no null fallback, while the optional fields add
        // 0 when null. With only the ARN set, its string hash is multiplied by 31 three times.
        var result = autoScalingGroupArn.hashCode()
        result = 31 * result + (managedDraining?.hashCode() ?: 0)
        result = 31 * result + (managedScaling?.hashCode() ?: 0)
        result = 31 * result + (managedTerminationProtection?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AutoScalingGroupProvider

        if (autoScalingGroupArn != other.autoScalingGroupArn) return false
        if (managedDraining != other.managedDraining) return false
        if (managedScaling != other.managedScaling) return false
        if (managedTerminationProtection != other.managedTerminationProtection) return false

        return true
    }

    /**
     * Because Builder(x) carries the ARN over, copy passes the non-null check unless the block
     * sets autoScalingGroupArn back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProvider = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoScalingGroupArn: kotlin.String? = null
        public var managedDraining: aws.sdk.kotlin.services.ecs.model.ManagedDraining? = null
        public var managedScaling: aws.sdk.kotlin.services.ecs.model.ManagedScaling? = null
        public var managedTerminationProtection: aws.sdk.kotlin.services.ecs.model.ManagedTerminationProtection? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProvider) : this() {
            this.autoScalingGroupArn = x.autoScalingGroupArn
            this.managedDraining = x.managedDraining
            this.managedScaling = x.managedScaling
            this.managedTerminationProtection = x.managedTerminationProtection
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProvider = AutoScalingGroupProvider(this)

        // Fills a missing ARN with an empty string so build no longer throws. An ARN that is
        // already set, and all optional fields, pass through untouched.
        internal fun correctErrors(): Builder {
            if (autoScalingGroupArn == null) {
                autoScalingGroupArn = ""
            }
            return this
        }
    }
}

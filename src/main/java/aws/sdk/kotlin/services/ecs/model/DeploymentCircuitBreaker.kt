/*
 * Describes circuit-breaker settings as an immutable value. enable and rollback default to false,
 * while resetOnHealthyTask and a nested ThresholdConfiguration stay null unless set. Instances
 * come only from a Builder, through the companion's invoke for a new value or copy for a changed
 * one. build passes the Builder to the private constructor, which reads each field once, so later
 * Builder changes do not reach a built value.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeploymentCircuitBreaker private constructor(builder: Builder) {
    public val enable: kotlin.Boolean = builder.enable
    public val resetOnHealthyTask: kotlin.Boolean? = builder.resetOnHealthyTask
    public val rollback: kotlin.Boolean = builder.rollback
    public val thresholdConfiguration: aws.sdk.kotlin.services.ecs.model.ThresholdConfiguration? = builder.thresholdConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeploymentCircuitBreaker = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeploymentCircuitBreaker(")
        append("enable=$enable,")
        append("resetOnHealthyTask=$resetOnHealthyTask,")
        append("rollback=$rollback,")
        append("thresholdConfiguration=$thresholdConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = enable.hashCode()
        // A null resetOnHealthyTask adds 0 here, which keeps it apart from false: null gives
        // 31*h+0, while false gives 31*h+1237.
        result = 31 * result + (resetOnHealthyTask?.hashCode() ?: 0)
        result = 31 * result + rollback.hashCode()
        result = 31 * result + (thresholdConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeploymentCircuitBreaker

        if (enable != other.enable) return false
        // resetOnHealthyTask is a nullable Boolean, so null, true and false are three different
        // values here, and an unset field is not equal to false.
        if (resetOnHealthyTask != other.resetOnHealthyTask) return false
        if (rollback != other.rollback) return false
        if (thresholdConfiguration != other.thresholdConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeploymentCircuitBreaker = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enable: kotlin.Boolean = false
        public var resetOnHealthyTask: kotlin.Boolean? = null
        public var rollback: kotlin.Boolean = false
        public var thresholdConfiguration: aws.sdk.kotlin.services.ecs.model.ThresholdConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeploymentCircuitBreaker) : this() {
            this.enable = x.enable
            this.resetOnHealthyTask = x.resetOnHealthyTask
            this.rollback = x.rollback
            this.thresholdConfiguration = x.thresholdConfiguration
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeploymentCircuitBreaker = DeploymentCircuitBreaker(this)

        // Returns the same Builder unchanged: each field already has a default or may be null, so
        // there is nothing to correct.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

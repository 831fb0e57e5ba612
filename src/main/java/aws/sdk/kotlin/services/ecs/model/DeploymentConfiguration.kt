/*
 * Gathers the settings of a deployment into one immutable value. These are percent limits, a bake
 * time, nested alarm, circuit-breaker, canary, linear and early-success settings, lifecycle hooks
 * and a strategy. Every field is optional and defaults to null, so an empty invoke block yields a
 * valid instance whose hashCode is 0. Values are made through a Builder: invoke starts empty, copy
 * starts from this instance's fields, and build hands the Builder to the private constructor.
 * Nested objects and the hook list are kept by reference, so equality and hashing depend on those
 * types' own equals and hashCode.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeploymentConfiguration private constructor(builder: Builder) {
    public val alarms: aws.sdk.kotlin.services.ecs.model.DeploymentAlarms? = builder.alarms
    public val bakeTimeInMinutes: kotlin.Int? = builder.bakeTimeInMinutes
    public val canaryConfiguration: aws.sdk.kotlin.services.ecs.model.CanaryConfiguration? = builder.canaryConfiguration
    public val deploymentCircuitBreaker: aws.sdk.kotlin.services.ecs.model.DeploymentCircuitBreaker? = builder.deploymentCircuitBreaker
    public val earlySuccessCriteria: aws.sdk.kotlin.services.ecs.model.DeploymentEarlySuccessCriteria? = builder.earlySuccessCriteria
    /**
     * The list is stored as given, and equals later compares its elements in order. An empty list
     * and null are not equal.
     */
    public val lifecycleHooks: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHook>? = builder.lifecycleHooks
    public val linearConfiguration: aws.sdk.kotlin.services.ecs.model.LinearConfiguration? = builder.linearConfiguration
    public val maximumPercent: kotlin.Int? = builder.maximumPercent
    public val minimumHealthyPercent: kotlin.Int? = builder.minimumHealthyPercent
    public val strategy: aws.sdk.kotlin.services.ecs.model.DeploymentStrategy? = builder.strategy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeploymentConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeploymentConfiguration(")
        append("alarms=$alarms,")
        append("bakeTimeInMinutes=$bakeTimeInMinutes,")
        append("canaryConfiguration=$canaryConfiguration,")
        append("deploymentCircuitBreaker=$deploymentCircuitBreaker,")
        append("earlySuccessCriteria=$earlySuccessCriteria,")
        append("lifecycleHooks=$lifecycleHooks,")
        append("linearConfiguration=$linearConfiguration,")
        append("maximumPercent=$maximumPercent,")
        append("minimumHealthyPercent=$minimumHealthyPercent,")
        append("strategy=$strategy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With every field null, each step adds 0 and the result stays 0. With only maximumPercent
        // = 200 set, that 200 is multiplied by 31 once for each of the two fields after it:
        // 200*961 = 192200.
        var result = alarms?.hashCode() ?: 0
        result = 31 * result + (bakeTimeInMinutes?.hashCode() ?: 0)
        result = 31 * result + (canaryConfiguration?.hashCode() ?: 0)
        result = 31 * result + (deploymentCircuitBreaker?.hashCode() ?: 0)
        result = 31 * result + (earlySuccessCriteria?.hashCode() ?: 0)
        result = 31 * result + (lifecycleHooks?.hashCode() ?: 0)
        result = 31 * result + (linearConfiguration?.hashCode() ?: 0)
        result = 31 * result + (maximumPercent?.hashCode() ?: 0)
        result = 31 * result + (minimumHealthyPercent?.hashCode() ?: 0)
        result = 31 * result + (strategy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Turns away null and objects of any other class before the cast below, so the cast cannot
        // fail.
        if (other == null || this::class != other::class) return false

        other as DeploymentConfiguration

        if (alarms != other.alarms) return false
        if (bakeTimeInMinutes != other.bakeTimeInMinutes) return false
        if (canaryConfiguration != other.canaryConfiguration) return false
        if (deploymentCircuitBreaker != other.deploymentCircuitBreaker) return false
        if (earlySuccessCriteria != other.earlySuccessCriteria) return false
        if (lifecycleHooks != other.lifecycleHooks) return false
        if (linearConfiguration != other.linearConfiguration) return false
        if (maximumPercent != other.maximumPercent) return false
        if (minimumHealthyPercent != other.minimumHealthyPercent) return false
        if (strategy != other.strategy) return false

        return true
    }

    /**
     * Fields the block does not touch keep this instance's values, and nested objects are shared
     * with the original rather than rebuilt. For example, copy { maximumPercent = 150 } changes
     * only that one field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeploymentConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alarms: aws.sdk.kotlin.services.ecs.model.DeploymentAlarms? = null
        public var bakeTimeInMinutes: kotlin.Int? = null
        public var canaryConfiguration: aws.sdk.kotlin.services.ecs.model.CanaryConfiguration? = null
        public var deploymentCircuitBreaker: aws.sdk.kotlin.services.ecs.model.DeploymentCircuitBreaker? = null
        public var earlySuccessCriteria: aws.sdk.kotlin.services.ecs.model.DeploymentEarlySuccessCriteria? = null
        public var lifecycleHooks: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHook>? = null
        public var linearConfiguration: aws.sdk.kotlin.services.ecs.model.LinearConfiguration? = null
        public var maximumPercent: kotlin.Int? = null
        public var minimumHealthyPercent: kotlin.Int? = null
        public var strategy: aws.sdk.kotlin.services.ecs.model.DeploymentStrategy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeploymentConfiguration) : this() {
            this.alarms = x.alarms
            this.bakeTimeInMinutes = x.bakeTimeInMinutes
            this.canaryConfiguration = x.canaryConfiguration
            this.deploymentCircuitBreaker = x.deploymentCircuitBreaker
            this.earlySuccessCriteria = x.earlySuccessCriteria
            this.lifecycleHooks = x.lifecycleHooks
            this.linearConfiguration = x.linearConfiguration
            this.maximumPercent = x.maximumPercent
            this.minimumHealthyPercent = x.minimumHealthyPercent
            this.strategy = x.strategy
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeploymentConfiguration = DeploymentConfiguration(this)

        // Returns the Builder unchanged: no field is required, so none needs a default before
        // build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of the lifecycle hook.
 */
public class DeploymentLifecycleHook private constructor(builder: Builder) {
    /**
     * Details of the hook target to invoke.
     */
    public val hookDetails: aws.smithy.kotlin.runtime.content.Document? = builder.hookDetails
    /**
     * The ARN of the hook.
     */
    public val hookTargetArn: kotlin.String? = builder.hookTargetArn
    /**
     * The lifecycle stages when the hook is run.
     */
    public val lifecycleStages: List<aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookStage>? = builder.lifecycleStages
    /**
     * The ARN of the IAM role to use to invoke the hook target.
     */
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * The type of the hook.
     */
    public val targetType: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTargetType? = builder.targetType
    /**
     * Details of the timeout configuration.
     */
    public val timeoutConfiguration: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTimeoutConfiguration? = builder.timeoutConfiguration

    /**
     * Returns a string representation of this object.
     */
    public override fun toString(): kotlin.String = buildString {
        append("DeploymentLifecycleHook(")
        append("hookDetails=$hookDetails,")
        append("hookTargetArn=$hookTargetArn,")
        append("lifecycleStages=$lifecycleStages,")
        append("roleArn=$roleArn,")
        append("targetType=$targetType,")
        // Every field is printed, null ones as "null", and the closing parenthesis follows the
        // last field.
        append("timeoutConfiguration=$timeoutConfiguration)")
    }

    /**
     * Folds the same six fields that equals compares, in declaration order, multiplying by 31 at
     * each step. A null field adds 0, so an instance with every field null hashes to 0.
     */
    public override fun hashCode(): kotlin.Int {
        var result = hookDetails?.hashCode() ?: 0
        result = 31 * result + (hookTargetArn?.hashCode() ?: 0)
        result = 31 * result + (lifecycleStages?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (targetType?.hashCode() ?: 0)
        result = 31 * result + (timeoutConfiguration?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as DeploymentLifecycleHook

        if (hookDetails != other.hookDetails) return false
        if (hookTargetArn != other.hookTargetArn) return false
        // List equality: the same stages in the same order.
        if (lifecycleStages != other.lifecycleStages) return false
        if (roleArn != other.roleArn) return false
        if (targetType != other.targetType) return false
        if (timeoutConfiguration != other.timeoutConfiguration) return false

        return true
    }

    /**
     * Starts from this instance's values, and the block changes only what it assigns; this
     * instance is left as is. The stages list and details document are reused, not copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeploymentLifecycleHook {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    /**
     * Invoke the [DeploymentLifecycleHook] Builder DSL constructor to create an instance of [DeploymentLifecycleHook]
     */
    public companion object {
        /**
         * Nothing is validated on build, so any field left unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeploymentLifecycleHook = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Details of the hook target to invoke.
         */
        public var hookDetails: aws.smithy.kotlin.runtime.content.Document? = null
        /**
         * The ARN of the hook.
         */
        public var hookTargetArn: kotlin.String? = null
        /**
         * The lifecycle stages when the hook is run.
         */
        public var lifecycleStages: List<aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookStage>? = null
        /**
         * The ARN of the IAM role to use to invoke the hook target.
         */
        public var roleArn: kotlin.String? = null
        /**
         * The type of the hook.
         */
        public var targetType: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTargetType? = null
        /**
         * Details of the timeout configuration.
         */
        public var timeoutConfiguration: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTimeoutConfiguration? = null

        /**
         * Published so the public inline invoke and copy can call this internal constructor from
         * callers' code.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHook) : this() {
            this.hookDetails = x.hookDetails
            this.hookTargetArn = x.hookTargetArn
            this.lifecycleStages = x.lifecycleStages
            this.roleArn = x.roleArn
            this.targetType = x.targetType
            this.timeoutConfiguration = x.timeoutConfiguration
        }

        @PublishedApi
        internal fun build(): DeploymentLifecycleHook = DeploymentLifecycleHook(this)

        /**
         * Details of the timeout configuration.
         */
        public fun timeoutConfiguration(block: DeploymentLifecycleHookTimeoutConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier timeoutConfiguration with a freshly built one; values set
            // earlier are not merged.
            this.timeoutConfiguration = awsSdkKotlinServicesEcsModelDeploymentLifecycleHookTimeoutConfigurationDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

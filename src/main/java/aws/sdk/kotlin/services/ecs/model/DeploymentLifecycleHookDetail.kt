package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of the lifecycle hook.
 */
public class DeploymentLifecycleHookDetail private constructor(builder: Builder) {
    /**
     * The expiration time.
     */
    public val expiresAt: aws.smithy.kotlin.runtime.time.Instant? = builder.expiresAt
    /**
     * The unique ID of the hook.
     */
    public val hookId: kotlin.String? = builder.hookId
    /**
     * The status of the hook.
     */
    public val status: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookStatus? = builder.status
    /**
     * The ARN of the hook.
     */
    public val targetArn: kotlin.String? = builder.targetArn
    /**
     * The type of the hook.
     */
    public val targetType: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTargetType? = builder.targetType
    /**
     * An action to perform upon a timeout.
     */
    public val timeoutAction: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookAction? = builder.timeoutAction

    /**
     * Returns a string representation of this object.
     */
    public override fun toString(): kotlin.String = buildString {
        append("DeploymentLifecycleHookDetail(")
        append("expiresAt=$expiresAt,")
        append("hookId=$hookId,")
        append("status=$status,")
        append("targetArn=$targetArn,")
        append("targetType=$targetType,")
        // timeoutAction prints through its own toString, for example Rollback or SdkUnknown(X),
        // not the wire value.
        append("timeoutAction=$timeoutAction)")
    }

    /**
     * Combines the same six fields that equals compares, in the same order, as 31 times the
     * running total plus each field's hash. Null fields add 0.
     */
    public override fun hashCode(): kotlin.Int {
        var result = expiresAt?.hashCode() ?: 0
        result = 31 * result + (hookId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetArn?.hashCode() ?: 0)
        result = 31 * result + (targetType?.hashCode() ?: 0)
        result = 31 * result + (timeoutAction?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class must match, which guarantees the cast below succeeds.
        if (other == null || this::class != other::class) return false

        other as DeploymentLifecycleHookDetail

        if (expiresAt != other.expiresAt) return false
        if (hookId != other.hookId) return false
        if (status != other.status) return false
        if (targetArn != other.targetArn) return false
        if (targetType != other.targetType) return false
        // Continue and Rollback are singletons; an SdkUnknown matches only one with the same raw
        // value.
        if (timeoutAction != other.timeoutAction) return false

        return true
    }

    /**
     * Copies field values into a new builder; the block overrides only what it sets, and this
     * instance is unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeploymentLifecycleHookDetail {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    /**
     * Invoke the [DeploymentLifecycleHookDetail] Builder DSL constructor to create an instance of [DeploymentLifecycleHookDetail]
     */
    public companion object {
        /**
         * No field is required: build performs no checks, so unset fields stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeploymentLifecycleHookDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The expiration time.
         */
        public var expiresAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The unique ID of the hook.
         */
        public var hookId: kotlin.String? = null
        /**
         * The status of the hook.
         */
        public var status: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookStatus? = null
        /**
         * The ARN of the hook.
         */
        public var targetArn: kotlin.String? = null
        /**
         * The type of the hook.
         */
        public var targetType: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTargetType? = null
        /**
         * An action to perform upon a timeout.
         */
        public var timeoutAction: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookAction? = null
        /**
         * Published so the public inline invoke and copy can reach the internal constructors.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookDetail) : this() {
            // Fields are assigned directly, so the builder starts as an exact mirror of x.
            this.expiresAt = x.expiresAt
            this.hookId = x.hookId
            this.status = x.status
            this.targetArn = x.targetArn
            this.targetType = x.targetType
            this.timeoutAction = x.timeoutAction
        }
        @PublishedApi
        internal fun build(): DeploymentLifecycleHookDetail = DeploymentLifecycleHookDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Immutable request value carrying a lifecycle hook action, a hook id and a service deployment
 * ARN, built only via its Builder. The companion invoke applies a configuration block to an empty
 * Builder. copy uses an existing request as the starting point, so one request can be varied
 * without touching the original. Nothing here checks that any field is present, and build accepts
 * all three as null.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContinueServiceDeploymentRequest private constructor(builder: Builder) {
    public val action: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookAction? = builder.action
    public val hookId: kotlin.String? = builder.hookId
    public val serviceDeploymentArn: kotlin.String? = builder.serviceDeploymentArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ContinueServiceDeploymentRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field and shows nulls as "null", for example
     * ContinueServiceDeploymentRequest(action=null,hookId=h1,serviceDeploymentArn=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("ContinueServiceDeploymentRequest(")
        append("action=$action,")
        append("hookId=$hookId,")
        append("serviceDeploymentArn=$serviceDeploymentArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (hookId?.hashCode() ?: 0)
        result = 31 * result + (serviceDeploymentArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null, or any object of another runtime class, is unequal even if its fields match.
        if (other == null || this::class != other::class) return false

        other as ContinueServiceDeploymentRequest

        if (action != other.action) return false
        if (hookId != other.hookId) return false
        if (serviceDeploymentArn != other.serviceDeploymentArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ContinueServiceDeploymentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookAction? = null
        public var hookId: kotlin.String? = null
        public var serviceDeploymentArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ContinueServiceDeploymentRequest) : this() {
            // Copies the three values as they are, so copy with an empty block gives a request
            // equal to the source.
            this.action = x.action
            this.hookId = x.hookId
            this.serviceDeploymentArn = x.serviceDeploymentArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ContinueServiceDeploymentRequest = ContinueServiceDeploymentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

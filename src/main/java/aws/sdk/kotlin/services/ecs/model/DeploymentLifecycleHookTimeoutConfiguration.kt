/*
 * Pairs an optional hook action with an optional timeout in minutes as an immutable value. It is
 * made through a Builder, either new through the companion's invoke or changed through copy. Both
 * fields default to null and nothing is corrected, so any combination builds, including neither
 * field set. A top-level internal value exposes the companion object so code in this module can
 * build instances through it.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeploymentLifecycleHookTimeoutConfiguration private constructor(builder: Builder) {
    public val action: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookAction? = builder.action
    public val timeoutInMinutes: kotlin.Int? = builder.timeoutInMinutes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTimeoutConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeploymentLifecycleHookTimeoutConfiguration(")
        append("action=$action,")
        append("timeoutInMinutes=$timeoutInMinutes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = action?.hashCode() ?: 0
        // Example: a null action and timeoutInMinutes 30 give 31*0+30 = 30, and with both null the
        // result is 0.
        result = 31 * result + (timeoutInMinutes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeploymentLifecycleHookTimeoutConfiguration

        if (action != other.action) return false
        // timeoutInMinutes is compared as a nullable Int, so null and 0 are not equal.
        if (timeoutInMinutes != other.timeoutInMinutes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTimeoutConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookAction? = null
        public var timeoutInMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTimeoutConfiguration) : this() {
            this.action = x.action
            this.timeoutInMinutes = x.timeoutInMinutes
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTimeoutConfiguration = DeploymentLifecycleHookTimeoutConfiguration(this)

        // Returns the Builder unchanged, since neither field needs a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Refers to the companion object itself, so calling this value with a block goes through the
 * companion's invoke and returns a built instance.
 */
internal val awsSdkKotlinServicesEcsModelDeploymentLifecycleHookTimeoutConfigurationDslBuilderRef: aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTimeoutConfiguration.Companion = aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTimeoutConfiguration

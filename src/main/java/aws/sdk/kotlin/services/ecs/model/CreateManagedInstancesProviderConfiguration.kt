/*
 * Describes a managed-instances provider as an immutable value where infrastructureRoleArn is
 * required and the other four properties are nullable. Building runs the private constructor,
 * which rejects a Builder whose infrastructureRoleArn is still null; correctErrors can run first
 * to replace that null with an empty string so the build succeeds. The companion invoke and copy
 * both go through build, so they throw the same way when the ARN is unset.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateManagedInstancesProviderConfiguration private constructor(builder: Builder) {
    public val autoRepairConfiguration: aws.sdk.kotlin.services.ecs.model.AutoRepairConfiguration? = builder.autoRepairConfiguration
    public val infrastructureOptimization: aws.sdk.kotlin.services.ecs.model.InfrastructureOptimization? = builder.infrastructureOptimization
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder left
     * infrastructureRoleArn null, so the property is non-null in every built instance.
     */
    public val infrastructureRoleArn: kotlin.String = requireNotNull(builder.infrastructureRoleArn) { "A non-null value must be provided for infrastructureRoleArn" }
    public val instanceLaunchTemplate: aws.sdk.kotlin.services.ecs.model.InstanceLaunchTemplate? = builder.instanceLaunchTemplate
    public val propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateMiTags? = builder.propagateTags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.CreateManagedInstancesProviderConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateManagedInstancesProviderConfiguration(")
        append("autoRepairConfiguration=$autoRepairConfiguration,")
        append("infrastructureOptimization=$infrastructureOptimization,")
        append("infrastructureRoleArn=$infrastructureRoleArn,")
        append("instanceLaunchTemplate=$instanceLaunchTemplate,")
        append("propagateTags=$propagateTags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = autoRepairConfiguration?.hashCode() ?: 0
        result = 31 * result + (infrastructureOptimization?.hashCode() ?: 0)
        // No null fallback is needed here because construction guarantees a value, unlike the
        // nullable properties around it that fall back to 0.
        result = 31 * result + infrastructureRoleArn.hashCode()
        result = 31 * result + (instanceLaunchTemplate?.hashCode() ?: 0)
        result = 31 * result + (propagateTags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateManagedInstancesProviderConfiguration

        if (autoRepairConfiguration != other.autoRepairConfiguration) return false
        if (infrastructureOptimization != other.infrastructureOptimization) return false
        if (infrastructureRoleArn != other.infrastructureRoleArn) return false
        if (instanceLaunchTemplate != other.instanceLaunchTemplate) return false
        if (propagateTags != other.propagateTags) return false

        return true
    }

    /**
     * Starts from the current values, including the required ARN, so copy only fails if the block
     * sets infrastructureRoleArn back to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.CreateManagedInstancesProviderConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoRepairConfiguration: aws.sdk.kotlin.services.ecs.model.AutoRepairConfiguration? = null
        public var infrastructureOptimization: aws.sdk.kotlin.services.ecs.model.InfrastructureOptimization? = null
        // Nullable in the Builder even though the built object requires it, so a missing value
        // surfaces only when build runs.
        public var infrastructureRoleArn: kotlin.String? = null
        public var instanceLaunchTemplate: aws.sdk.kotlin.services.ecs.model.InstanceLaunchTemplate? = null
        public var propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateMiTags? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.CreateManagedInstancesProviderConfiguration) : this() {
            this.autoRepairConfiguration = x.autoRepairConfiguration
            this.infrastructureOptimization = x.infrastructureOptimization
            this.infrastructureRoleArn = x.infrastructureRoleArn
            this.instanceLaunchTemplate = x.instanceLaunchTemplate
            this.propagateTags = x.propagateTags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.CreateManagedInstancesProviderConfiguration = CreateManagedInstancesProviderConfiguration(this)

        // Replaces a null infrastructureRoleArn with an empty string and leaves any set value and
        // all other properties alone; after this call build cannot fail on that property.
        internal fun correctErrors(): Builder {
            if (infrastructureRoleArn == null) {
                infrastructureRoleArn = ""
            }
            return this
        }
    }
}

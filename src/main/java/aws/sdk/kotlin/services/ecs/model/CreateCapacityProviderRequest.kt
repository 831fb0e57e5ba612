package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every field is nullable and build does no checks, so required values are not enforced here.
 */
class CreateCapacityProviderRequest private constructor(builder: Builder) {
    /**
     * The details of the Auto Scaling group for the capacity provider.
     */
    val autoScalingGroupProvider: AutoScalingGroupProvider? = builder.autoScalingGroupProvider

    /**
     * The name of the cluster that uses the capacity provider.
     */
    val cluster: kotlin.String? = builder.cluster

    /**
     * The configuration that defines an Amazon ECS Managed Instances provider.
     */
    val managedInstancesProvider: CreateManagedInstancesProviderConfiguration? = builder.managedInstancesProvider

    /**
     * The name of the capacity provider.
     */
    val name: kotlin.String? = builder.name

    /**
     * The tags that you apply to the capacity provider.
     */
    val tags: List<Tag>? = builder.tags

    override fun toString(): String = buildString {
        append("CreateCapacityProviderRequest(")
        append("autoScalingGroupProvider=$autoScalingGroupProvider,")
        append("cluster=$cluster,")
        append("managedInstancesProvider=$managedInstancesProvider,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Combines the fields in declaration order with the multiplier 31, and a null field adds 0. If
     * only name is set, the result is 31 * name.hashCode(), because the tags step multiplies once
     * more. Reordering these lines changes the hash values but keeps them consistent with equals.
     */
    override fun hashCode(): Int {
        var result = autoScalingGroupProvider?.hashCode() ?: 0
        result = 31 * result + (cluster?.hashCode() ?: 0)
        result = 31 * result + (managedInstancesProvider?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateCapacityProviderRequest

        if (autoScalingGroupProvider != other.autoScalingGroupProvider) return false
        if (cluster != other.cluster) return false
        if (managedInstancesProvider != other.managedInstancesProvider) return false
        if (name != other.name) return false
        // List equality depends on order, so the same tags in a different order make two requests
        // unequal.
        if (tags != other.tags) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateCapacityProviderRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateCapacityProviderRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    class Builder {
        /**
         * The details of the Auto Scaling group for the capacity provider.
         */
        var autoScalingGroupProvider: AutoScalingGroupProvider? = null

        /**
         * The name of the cluster that uses the capacity provider.
         */
        var cluster: kotlin.String? = null

        /**
         * The configuration that defines an Amazon ECS Managed Instances provider.
         */
        var managedInstancesProvider: CreateManagedInstancesProviderConfiguration? = null

        /**
         * The name of the capacity provider.
         */
        var name: kotlin.String? = null

        /**
         * The tags that you apply to the capacity provider.
         */
        var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateCapacityProviderRequest) : this() {
            // Plain assignment, so the new builder refers to the same tags list and nested objects
            // as the source.
            this.autoScalingGroupProvider = x.autoScalingGroupProvider
            this.cluster = x.cluster
            this.managedInstancesProvider = x.managedInstancesProvider
            this.name = x.name
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateCapacityProviderRequest = CreateCapacityProviderRequest(this)

        /**
         * dsl block for [autoScalingGroupProvider]
         */
        fun autoScalingGroupProvider(block: AutoScalingGroupProvider.Builder.() -> Unit) {
            // Replaces any earlier value with a newly built one. Nothing from a previous
            // autoScalingGroupProvider is merged.
            this.autoScalingGroupProvider = awsSdkKotlinServicesEcsModelAutoScalingGroupProviderDslBuilderRef.invoke(block)
        }

        /**
         * dsl block for [managedInstancesProvider]
         */
        fun managedInstancesProvider(block: CreateManagedInstancesProviderConfiguration.Builder.() -> Unit) {
            // Same as above: any earlier managedInstancesProvider is replaced, not merged.
            this.managedInstancesProvider = awsSdkKotlinServicesEcsModelCreateManagedInstancesProviderConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * @suppress
         */
        internal fun correctErrors(): Builder = this
    }
}

/**
 * These names refer to the companion objects of the two types, and the DSL functions above call
 * invoke on them.
 */
private val awsSdkKotlinServicesEcsModelAutoScalingGroupProviderDslBuilderRef = AutoScalingGroupProvider
private val awsSdkKotlinServicesEcsModelCreateManagedInstancesProviderConfigurationDslBuilderRef = CreateManagedInstancesProviderConfiguration

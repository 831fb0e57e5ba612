/*
 * Holds ten optional fields describing a capacity provider: plain strings, a tag list, two nested
 * provider models and three typed status values. A Builder collects the values, either fresh
 * through invoke or pre-filled through copy. The private constructor then reads each field once
 * into a read-only property, with no validation. equals, hashCode and toString walk all ten fields
 * in declaration order, delegating to each nested type's own equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CapacityProvider private constructor(builder: Builder) {
    /**
     * Both autoScalingGroupProvider and managedInstancesProvider may be set, or neither; nothing
     * here requires exactly one.
     */
    public val autoScalingGroupProvider: aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProvider? = builder.autoScalingGroupProvider
    public val capacityProviderArn: kotlin.String? = builder.capacityProviderArn
    public val cluster: kotlin.String? = builder.cluster
    public val managedInstancesProvider: aws.sdk.kotlin.services.ecs.model.ManagedInstancesProvider? = builder.managedInstancesProvider
    public val name: kotlin.String? = builder.name
    public val status: aws.sdk.kotlin.services.ecs.model.CapacityProviderStatus? = builder.status
    /**
     * Held by reference; equality compares the tags in order through Tag's equals.
     */
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags
    public val type: aws.sdk.kotlin.services.ecs.model.CapacityProviderType? = builder.type
    public val updateStatus: aws.sdk.kotlin.services.ecs.model.CapacityProviderUpdateStatus? = builder.updateStatus
    public val updateStatusReason: kotlin.String? = builder.updateStatusReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.CapacityProvider = Builder().apply(block).build()
    }

    /**
     * Prints every field, nested models through their own toString, with null shown as the word
     * null and tags printed as a bracketed list.
     */
    override fun toString(): kotlin.String = buildString {
        append("CapacityProvider(")
        append("autoScalingGroupProvider=$autoScalingGroupProvider,")
        append("capacityProviderArn=$capacityProviderArn,")
        append("cluster=$cluster,")
        append("managedInstancesProvider=$managedInstancesProvider,")
        append("name=$name,")
        append("status=$status,")
        append("tags=$tags,")
        append("type=$type,")
        append("updateStatus=$updateStatus,")
        append("updateStatusReason=$updateStatusReason")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds ten fields in order, each null adding 0. With only name = "a" set, five fields
        // follow it, giving 97 * 31^5 = 2777027647. That overflows Int and wraps to -1517939649,
        // so negative results are normal.
        var result = autoScalingGroupProvider?.hashCode() ?: 0
        result = 31 * result + (capacityProviderArn?.hashCode() ?: 0)
        result = 31 * result + (cluster?.hashCode() ?: 0)
        result = 31 * result + (managedInstancesProvider?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (updateStatus?.hashCode() ?: 0)
        result = 31 * result + (updateStatusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CapacityProvider

        // Stops at the first differing field. Two capacity providers are equal only when all ten
        // fields match, with nested providers compared by their own equals.
        if (autoScalingGroupProvider != other.autoScalingGroupProvider) return false
        if (capacityProviderArn != other.capacityProviderArn) return false
        if (cluster != other.cluster) return false
        if (managedInstancesProvider != other.managedInstancesProvider) return false
        if (name != other.name) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (type != other.type) return false
        if (updateStatus != other.updateStatus) return false
        if (updateStatusReason != other.updateStatusReason) return false

        return true
    }

    /**
     * The block sees a Builder pre-filled with all ten current values. The receiver is not
     * modified, and the tags list reference is passed along unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.CapacityProvider = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoScalingGroupProvider: aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProvider? = null
        public var capacityProviderArn: kotlin.String? = null
        public var cluster: kotlin.String? = null
        public var managedInstancesProvider: aws.sdk.kotlin.services.ecs.model.ManagedInstancesProvider? = null
        public var name: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.CapacityProviderStatus? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null
        public var type: aws.sdk.kotlin.services.ecs.model.CapacityProviderType? = null
        public var updateStatus: aws.sdk.kotlin.services.ecs.model.CapacityProviderUpdateStatus? = null
        public var updateStatusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all ten fields one by one. A field added to the class but not copied here would
        // reset to null in every copy.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.CapacityProvider) : this() {
            this.autoScalingGroupProvider = x.autoScalingGroupProvider
            this.capacityProviderArn = x.capacityProviderArn
            this.cluster = x.cluster
            this.managedInstancesProvider = x.managedInstancesProvider
            this.name = x.name
            this.status = x.status
            this.tags = x.tags
            this.type = x.type
            this.updateStatus = x.updateStatus
            this.updateStatusReason = x.updateStatusReason
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.CapacityProvider = CapacityProvider(this)

        // No field is required, so nothing is filled in and the Builder comes back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

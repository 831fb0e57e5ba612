/*
 * Describes one path by which traffic reaches a service: its access type, certificate, endpoint,
 * listener, load balancer, the load balancer's security groups, the listener rule and the target
 * groups. It nests other model types such as ManagedCertificate, so equals, hashCode and toString
 * here call into each nested object's own versions of those methods. All eight fields are
 * optional, and the Builder passes them through without checks. Instances are made only through
 * the companion invoke or copy, each of which runs a block on a Builder before calling build.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedIngressPath private constructor(builder: Builder) {
    public val accessType: aws.sdk.kotlin.services.ecs.model.AccessType? = builder.accessType
    public val certificate: aws.sdk.kotlin.services.ecs.model.ManagedCertificate? = builder.certificate
    public val endpoint: kotlin.String? = builder.endpoint
    public val listener: aws.sdk.kotlin.services.ecs.model.ManagedListener? = builder.listener
    public val loadBalancer: aws.sdk.kotlin.services.ecs.model.ManagedLoadBalancer? = builder.loadBalancer
    /**
     * The list is kept as the reference the Builder held; null means the value is absent, which
     * equals and hashCode treat as different from an empty list.
     */
    public val loadBalancerSecurityGroups: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ManagedSecurityGroup>? = builder.loadBalancerSecurityGroups
    public val rule: aws.sdk.kotlin.services.ecs.model.ManagedListenerRule? = builder.rule
    public val targetGroups: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ManagedTargetGroup>? = builder.targetGroups

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedIngressPath = Builder().apply(block).build()
    }

    /**
     * Nested objects print through their own toString, so a certificate shows up as
     * ManagedCertificate(arn=..., ...) inside this text and lists print their elements in order.
     */
    override fun toString(): kotlin.String = buildString {
        append("ManagedIngressPath(")
        append("accessType=$accessType,")
        append("certificate=$certificate,")
        append("endpoint=$endpoint,")
        append("listener=$listener,")
        append("loadBalancer=$loadBalancer,")
        append("loadBalancerSecurityGroups=$loadBalancerSecurityGroups,")
        append("rule=$rule,")
        append("targetGroups=$targetGroups")
        append(")")
    }

    /**
     * Example: with only endpoint set, accessType and certificate add 0, and the result is
     * endpoint.hashCode() multiplied by 31 five times, once for each later field.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessType?.hashCode() ?: 0
        result = 31 * result + (certificate?.hashCode() ?: 0)
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + (loadBalancer?.hashCode() ?: 0)
        result = 31 * result + (loadBalancerSecurityGroups?.hashCode() ?: 0)
        result = 31 * result + (rule?.hashCode() ?: 0)
        result = 31 * result + (targetGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, which keeps equals symmetric with other types.
        if (other == null || this::class != other::class) return false

        other as ManagedIngressPath

        if (accessType != other.accessType) return false
        if (certificate != other.certificate) return false
        if (endpoint != other.endpoint) return false
        if (listener != other.listener) return false
        if (loadBalancer != other.loadBalancer) return false
        // List equality compares elements one by one and in order, so the same security groups
        // listed in another order make the paths unequal.
        if (loadBalancerSecurityGroups != other.loadBalancerSecurityGroups) return false
        if (rule != other.rule) return false
        if (targetGroups != other.targetGroups) return false

        return true
    }

    /**
     * Produces a new path from this one's values plus whatever block assigns; this object and its
     * nested values are not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedIngressPath = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessType: aws.sdk.kotlin.services.ecs.model.AccessType? = null
        public var certificate: aws.sdk.kotlin.services.ecs.model.ManagedCertificate? = null
        public var endpoint: kotlin.String? = null
        public var listener: aws.sdk.kotlin.services.ecs.model.ManagedListener? = null
        public var loadBalancer: aws.sdk.kotlin.services.ecs.model.ManagedLoadBalancer? = null
        public var loadBalancerSecurityGroups: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ManagedSecurityGroup>? = null
        public var rule: aws.sdk.kotlin.services.ecs.model.ManagedListenerRule? = null
        public var targetGroups: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ManagedTargetGroup>? = null

        @PublishedApi
        internal constructor()

        // Assigns references, so nested objects and lists are shared between x and the new Builder
        // until a field is reassigned.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedIngressPath) : this() {
            this.accessType = x.accessType
            this.certificate = x.certificate
            this.endpoint = x.endpoint
            this.listener = x.listener
            this.loadBalancer = x.loadBalancer
            this.loadBalancerSecurityGroups = x.loadBalancerSecurityGroups
            this.rule = x.rule
            this.targetGroups = x.targetGroups
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedIngressPath = ManagedIngressPath(this)

        // No field is required, so nothing is filled in and the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Records the load balancer pieces behind one route. These are the certificate, listener, listener
 * rule, load balancer and service security group ARNs, the load balancer security groups, and the
 * test listener rule ARNs. All seven fields are nullable and are set through the Builder, reached
 * by invoke or copy; the private constructor reads each field once. Instances appear as list items
 * inside GatewayRouteResources.HostSharedAlb, so equality there depends on equals and hashCode
 * here.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayRouteAlbResources private constructor(builder: Builder) {
    public val acmCertificateArn: kotlin.String? = builder.acmCertificateArn
    public val listenerArn: kotlin.String? = builder.listenerArn
    public val listenerRuleArn: kotlin.String? = builder.listenerRuleArn
    public val loadBalancerArn: kotlin.String? = builder.loadBalancerArn
    /**
     * Each group pairs an ARN with its rule ARNs. List equality compares the groups one by one,
     * using their own equals, so order matters.
     */
    public val loadBalancerSecurityGroups: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayRouteLoadBalancerSecurityGroup>? = builder.loadBalancerSecurityGroups
    public val serviceSecurityGroupArn: kotlin.String? = builder.serviceSecurityGroupArn
    /**
     * An empty list and null are distinct values: they differ under equals, and toString prints []
     * for one and null for the other.
     */
    public val testListenerRuleArns: kotlin.collections.List<kotlin.String>? = builder.testListenerRuleArns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayRouteAlbResources = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GatewayRouteAlbResources(")
        append("acmCertificateArn=$acmCertificateArn,")
        append("listenerArn=$listenerArn,")
        append("listenerRuleArn=$listenerRuleArn,")
        append("loadBalancerArn=$loadBalancerArn,")
        append("loadBalancerSecurityGroups=$loadBalancerSecurityGroups,")
        append("serviceSecurityGroupArn=$serviceSecurityGroupArn,")
        append("testListenerRuleArns=$testListenerRuleArns")
        append(")")
    }

    /**
     * Seven fields are folded in with 31, and with every field null the hash is 0. Equal instances
     * get the same hash, because both methods read the same seven fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = acmCertificateArn?.hashCode() ?: 0
        result = 31 * result + (listenerArn?.hashCode() ?: 0)
        result = 31 * result + (listenerRuleArn?.hashCode() ?: 0)
        result = 31 * result + (loadBalancerArn?.hashCode() ?: 0)
        result = 31 * result + (loadBalancerSecurityGroups?.hashCode() ?: 0)
        result = 31 * result + (serviceSecurityGroupArn?.hashCode() ?: 0)
        result = 31 * result + (testListenerRuleArns?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false without
     * reading the remaining fields.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayRouteAlbResources

        if (acmCertificateArn != other.acmCertificateArn) return false
        if (listenerArn != other.listenerArn) return false
        if (listenerRuleArn != other.listenerRuleArn) return false
        if (loadBalancerArn != other.loadBalancerArn) return false
        if (loadBalancerSecurityGroups != other.loadBalancerSecurityGroups) return false
        if (serviceSecurityGroupArn != other.serviceSecurityGroupArn) return false
        if (testListenerRuleArns != other.testListenerRuleArns) return false

        return true
    }

    /**
     * Copies references, not list contents. For example, copy { listenerArn = "x" } yields a new
     * object whose two lists are the same instances as the original's.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayRouteAlbResources = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acmCertificateArn: kotlin.String? = null
        public var listenerArn: kotlin.String? = null
        public var listenerRuleArn: kotlin.String? = null
        public var loadBalancerArn: kotlin.String? = null
        public var loadBalancerSecurityGroups: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayRouteLoadBalancerSecurityGroup>? = null
        public var serviceSecurityGroupArn: kotlin.String? = null
        public var testListenerRuleArns: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayRouteAlbResources) : this() {
            this.acmCertificateArn = x.acmCertificateArn
            this.listenerArn = x.listenerArn
            this.listenerRuleArn = x.listenerRuleArn
            this.loadBalancerArn = x.loadBalancerArn
            this.loadBalancerSecurityGroups = x.loadBalancerSecurityGroups
            this.serviceSecurityGroupArn = x.serviceSecurityGroupArn
            this.testListenerRuleArns = x.testListenerRuleArns
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayRouteAlbResources = GatewayRouteAlbResources(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

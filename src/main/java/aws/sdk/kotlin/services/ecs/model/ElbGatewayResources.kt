/*
 * Groups a list of gateway route ARNs, a listener ARN, a load balancer ARN and a security group
 * into an immutable value made through the nested Builder. Every field is optional, so an empty
 * Builder builds an instance whose fields are all null, and two such instances are equal. equals,
 * hashCode and toString all follow field declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ElbGatewayResources private constructor(builder: Builder) {
    public val gatewayRouteArns: kotlin.collections.List<kotlin.String>? = builder.gatewayRouteArns
    public val listenerArn: kotlin.String? = builder.listenerArn
    public val loadBalancerArn: kotlin.String? = builder.loadBalancerArn
    public val securityGroup: kotlin.String? = builder.securityGroup

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ElbGatewayResources = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ElbGatewayResources(")
        append("gatewayRouteArns=$gatewayRouteArns,")
        append("listenerArn=$listenerArn,")
        append("loadBalancerArn=$loadBalancerArn,")
        append("securityGroup=$securityGroup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The route list's hash depends on its elements and their order. Two lists holding the
        // same ARNs in a different order give different hashes and are also unequal.
        var result = gatewayRouteArns?.hashCode() ?: 0
        result = 31 * result + (listenerArn?.hashCode() ?: 0)
        result = 31 * result + (loadBalancerArn?.hashCode() ?: 0)
        result = 31 * result + (securityGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ElbGatewayResources

        // List equality is ordered and element-wise, and a null list is not equal to an empty one.
        if (gatewayRouteArns != other.gatewayRouteArns) return false
        if (listenerArn != other.listenerArn) return false
        if (loadBalancerArn != other.loadBalancerArn) return false
        if (securityGroup != other.securityGroup) return false

        return true
    }

    /**
     * The Builder receives the same list reference, so the copy shares that list with this
     * instance unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ElbGatewayResources = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var gatewayRouteArns: kotlin.collections.List<kotlin.String>? = null
        public var listenerArn: kotlin.String? = null
        public var loadBalancerArn: kotlin.String? = null
        public var securityGroup: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ElbGatewayResources) : this() {
            this.gatewayRouteArns = x.gatewayRouteArns
            this.listenerArn = x.listenerArn
            this.loadBalancerArn = x.loadBalancerArn
            this.securityGroup = x.securityGroup
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ElbGatewayResources = ElbGatewayResources(this)

        // Returns this with no changes, because no field must be present.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

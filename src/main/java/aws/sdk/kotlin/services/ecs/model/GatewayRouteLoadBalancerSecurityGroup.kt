/*
 * Pairs a security group ARN with the ARNs of its rules, both nullable, as an immutable value
 * built through the Builder by invoke or copy. It is the element type of
 * GatewayRouteAlbResources.loadBalancerSecurityGroups, so its equals and hashCode decide how those
 * lists compare.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayRouteLoadBalancerSecurityGroup private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val ruleArns: kotlin.collections.List<kotlin.String>? = builder.ruleArns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayRouteLoadBalancerSecurityGroup = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GatewayRouteLoadBalancerSecurityGroup(")
        append("arn=$arn,")
        append("ruleArns=$ruleArns")
        append(")")
    }

    /**
     * With arn null and ruleArns an empty list the hash is 1, from 31 * 0 + 1; with both null it
     * is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (ruleArns?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayRouteLoadBalancerSecurityGroup

        // Rule ARN lists match only when they hold the same strings in the same order, so
        // ["a","b"] and ["b","a"] are not equal.
        if (arn != other.arn) return false
        if (ruleArns != other.ruleArns) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayRouteLoadBalancerSecurityGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var ruleArns: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayRouteLoadBalancerSecurityGroup) : this() {
            this.arn = x.arn
            this.ruleArns = x.ruleArns
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayRouteLoadBalancerSecurityGroup = GatewayRouteLoadBalancerSecurityGroup(this)

        // Returns the builder untouched, because neither field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Records the identifiers of one load balancer setup: certificate, listener, rule, test rule,
 * target groups and security groups, each an optional string or list. Instances are built only
 * through Builder. invoke applies a configuration block to an empty Builder, and copy applies it
 * to a Builder seeded from an existing object; in both cases build() passes the builder to the
 * private constructor, which reads each field once. The object has no setters, and equals,
 * hashCode and toString all cover the same eight properties in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayConnectionAlbResources private constructor(builder: Builder) {
    public val acmCertificateArn: kotlin.String? = builder.acmCertificateArn
    public val alternateTargetGroupArn: kotlin.String? = builder.alternateTargetGroupArn
    public val listenerArn: kotlin.String? = builder.listenerArn
    public val listenerRuleArn: kotlin.String? = builder.listenerRuleArn
    public val loadBalancerArn: kotlin.String? = builder.loadBalancerArn
    /**
     * Holds the same List reference the builder had, with no copy taken here. equals and hashCode
     * compare and hash it element by element, in order.
     */
    public val loadBalancerSecurityGroupArns: kotlin.collections.List<kotlin.String>? = builder.loadBalancerSecurityGroupArns
    public val targetGroupArn: kotlin.String? = builder.targetGroupArn
    public val testListenerRuleArn: kotlin.String? = builder.testListenerRuleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayConnectionAlbResources = Builder().apply(block).build()
    }

    /**
     * Every property is printed, null ones as the text null, with commas between them and none
     * after the last.
     */
    override fun toString(): kotlin.String = buildString {
        append("GatewayConnectionAlbResources(")
        append("acmCertificateArn=$acmCertificateArn,")
        append("alternateTargetGroupArn=$alternateTargetGroupArn,")
        append("listenerArn=$listenerArn,")
        append("listenerRuleArn=$listenerRuleArn,")
        append("loadBalancerArn=$loadBalancerArn,")
        append("loadBalancerSecurityGroupArns=$loadBalancerSecurityGroupArns,")
        append("targetGroupArn=$targetGroupArn,")
        append("testListenerRuleArn=$testListenerRuleArn")
        append(")")
    }

    /**
     * Standard 31-multiplier fold over the eight fields, with nulls counting as 0. With only
     * testListenerRuleArn set, the result is just that string's hash; with only acmCertificateArn
     * set, it is that hash times 31 to the seventh power, wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = acmCertificateArn?.hashCode() ?: 0
        result = 31 * result + (alternateTargetGroupArn?.hashCode() ?: 0)
        result = 31 * result + (listenerArn?.hashCode() ?: 0)
        result = 31 * result + (listenerRuleArn?.hashCode() ?: 0)
        result = 31 * result + (loadBalancerArn?.hashCode() ?: 0)
        result = 31 * result + (loadBalancerSecurityGroupArns?.hashCode() ?: 0)
        result = 31 * result + (targetGroupArn?.hashCode() ?: 0)
        result = 31 * result + (testListenerRuleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, so that cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as GatewayConnectionAlbResources

        if (acmCertificateArn != other.acmCertificateArn) return false
        if (alternateTargetGroupArn != other.alternateTargetGroupArn) return false
        if (listenerArn != other.listenerArn) return false
        if (listenerRuleArn != other.listenerRuleArn) return false
        if (loadBalancerArn != other.loadBalancerArn) return false
        if (loadBalancerSecurityGroupArns != other.loadBalancerSecurityGroupArns) return false
        if (targetGroupArn != other.targetGroupArn) return false
        if (testListenerRuleArn != other.testListenerRuleArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayConnectionAlbResources = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acmCertificateArn: kotlin.String? = null
        public var alternateTargetGroupArn: kotlin.String? = null
        public var listenerArn: kotlin.String? = null
        public var listenerRuleArn: kotlin.String? = null
        public var loadBalancerArn: kotlin.String? = null
        public var loadBalancerSecurityGroupArns: kotlin.collections.List<kotlin.String>? = null
        public var targetGroupArn: kotlin.String? = null
        public var testListenerRuleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies each property into the new builder as the basis for copy(). The list is shared by
        // reference, not duplicated.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayConnectionAlbResources) : this() {
            this.acmCertificateArn = x.acmCertificateArn
            this.alternateTargetGroupArn = x.alternateTargetGroupArn
            this.listenerArn = x.listenerArn
            this.listenerRuleArn = x.listenerRuleArn
            this.loadBalancerArn = x.loadBalancerArn
            this.loadBalancerSecurityGroupArns = x.loadBalancerSecurityGroupArns
            this.targetGroupArn = x.targetGroupArn
            this.testListenerRuleArn = x.testListenerRuleArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayConnectionAlbResources = GatewayConnectionAlbResources(this)

        // All fields are optional, so there is nothing to default and the builder is returned as
        // is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Describes one load balancing attachment: a container name and port, a load balancer name, a
 * target group ARN, and an optional AdvancedConfiguration. Every field is nullable, and none is
 * validated or checked against the others here. Objects come from Builder through the companion
 * invoke or through copy, which starts from the current values. equals, hashCode and toString all
 * visit the five fields in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LoadBalancer private constructor(builder: Builder) {
    public val advancedConfiguration: aws.sdk.kotlin.services.ecs.model.AdvancedConfiguration? = builder.advancedConfiguration
    public val containerName: kotlin.String? = builder.containerName
    /**
     * Any Int is accepted, including zero or a negative number, because no range check happens in
     * this class.
     */
    public val containerPort: kotlin.Int? = builder.containerPort
    public val loadBalancerName: kotlin.String? = builder.loadBalancerName
    public val targetGroupArn: kotlin.String? = builder.targetGroupArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.LoadBalancer = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LoadBalancer(")
        append("advancedConfiguration=$advancedConfiguration,")
        append("containerName=$containerName,")
        append("containerPort=$containerPort,")
        append("loadBalancerName=$loadBalancerName,")
        append("targetGroupArn=$targetGroupArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = advancedConfiguration?.hashCode() ?: 0
        result = 31 * result + (containerName?.hashCode() ?: 0)
        // For example, containerPort 80 with all other fields null yields 80*31*31 = 76880.
        result = 31 * result + (containerPort?.hashCode() ?: 0)
        result = 31 * result + (loadBalancerName?.hashCode() ?: 0)
        result = 31 * result + (targetGroupArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LoadBalancer

        // advancedConfiguration is compared through its own equals, and a mismatch on any field
        // returns false right away without checking later fields.
        if (advancedConfiguration != other.advancedConfiguration) return false
        if (containerName != other.containerName) return false
        if (containerPort != other.containerPort) return false
        if (loadBalancerName != other.loadBalancerName) return false
        if (targetGroupArn != other.targetGroupArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.LoadBalancer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var advancedConfiguration: aws.sdk.kotlin.services.ecs.model.AdvancedConfiguration? = null
        public var containerName: kotlin.String? = null
        public var containerPort: kotlin.Int? = null
        public var loadBalancerName: kotlin.String? = null
        public var targetGroupArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.LoadBalancer) : this() {
            this.advancedConfiguration = x.advancedConfiguration
            this.containerName = x.containerName
            this.containerPort = x.containerPort
            this.loadBalancerName = x.loadBalancerName
            this.targetGroupArn = x.targetGroupArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.LoadBalancer = LoadBalancer(this)

        // Returns the builder unchanged, because no field here gets a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

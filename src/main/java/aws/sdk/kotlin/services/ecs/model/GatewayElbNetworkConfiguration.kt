/*
 * Immutable network settings: an optional inbound security group, an optional IP address type and
 * an optional list of subnets. Builder collects them, invoke or copy applies a block, and build()
 * copies each field into the private constructor. None of the fields is required or validated.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayElbNetworkConfiguration private constructor(builder: Builder) {
    public val inboundSecurityGroup: kotlin.String? = builder.inboundSecurityGroup
    /**
     * Compared by the wrapper's own equality, which for SdkUnknown means the exact string.
     */
    public val ipAddressType: aws.sdk.kotlin.services.ecs.model.GatewayElbIpAddressType? = builder.ipAddressType
    /**
     * Stored as the builder's list reference. Order matters to equals, so the same subnets in
     * another order make a different value.
     */
    public val subnets: kotlin.collections.List<kotlin.String>? = builder.subnets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayElbNetworkConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GatewayElbNetworkConfiguration(")
        append("inboundSecurityGroup=$inboundSecurityGroup,")
        append("ipAddressType=$ipAddressType,")
        append("subnets=$subnets")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = inboundSecurityGroup?.hashCode() ?: 0
        result = 31 * result + (ipAddressType?.hashCode() ?: 0)
        // Fields fold in order with multiplier 31, with nulls as 0. With only subnets set to an
        // empty list, the result is 1, the hash of an empty list.
        result = 31 * result + (subnets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayElbNetworkConfiguration

        if (inboundSecurityGroup != other.inboundSecurityGroup) return false
        if (ipAddressType != other.ipAddressType) return false
        if (subnets != other.subnets) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayElbNetworkConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var inboundSecurityGroup: kotlin.String? = null
        public var ipAddressType: aws.sdk.kotlin.services.ecs.model.GatewayElbIpAddressType? = null
        public var subnets: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayElbNetworkConfiguration) : this() {
            this.inboundSecurityGroup = x.inboundSecurityGroup
            this.ipAddressType = x.ipAddressType
            this.subnets = x.subnets
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayElbNetworkConfiguration = GatewayElbNetworkConfiguration(this)

        // No field is required, so the builder is returned untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Wraps one optional inboundSecurityGroup string in a read-only property. It is built the same way
 * as UpdateGatewayAlbConfiguration: the companion invoke or copy runs a lambda on a Builder, and
 * build passes that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

public class UpdateGatewayNetworkConfiguration private constructor(builder: Builder) {
    public val inboundSecurityGroup: kotlin.String? = builder.inboundSecurityGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.UpdateGatewayNetworkConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateGatewayNetworkConfiguration(")
        append("inboundSecurityGroup=$inboundSecurityGroup)")
    }

    override fun hashCode(): Int {
        // The result is the string's own hash, or 0 when the group is null. So two instances with
        // no group hash alike and also compare equal.
        var result = inboundSecurityGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateGatewayNetworkConfiguration

        if (inboundSecurityGroup != other.inboundSecurityGroup) return false

        return true
    }

    /**
     * Without a block, copy returns an equal, separate instance. Assigning inboundSecurityGroup =
     * null inside the block clears the value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.UpdateGatewayNetworkConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var inboundSecurityGroup: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.UpdateGatewayNetworkConfiguration) : this() {
            this.inboundSecurityGroup = x.inboundSecurityGroup
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.UpdateGatewayNetworkConfiguration = UpdateGatewayNetworkConfiguration(this)

        // Returns the builder as it is, and nothing is corrected or filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

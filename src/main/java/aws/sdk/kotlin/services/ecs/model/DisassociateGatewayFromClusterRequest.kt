/*
 * Carries two optional strings, cluster and gateway, in a read-only object created through its
 * Builder. The companion invoke and copy both apply a caller block to a Builder and then call
 * build. copy starts the Builder from this instance, so copy { gateway = g } keeps cluster and
 * replaces only gateway. Neither field is checked, so both may be null in a built object.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateGatewayFromClusterRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    public val gateway: kotlin.String? = builder.gateway

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DisassociateGatewayFromClusterRequest(")
        append("cluster=$cluster,")
        append("gateway=$gateway")
        append(")")
    }

    /**
     * The two fields fold as 31*hash(cluster) + hash(gateway), using 0 for null, so both null
     * yields 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (gateway?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateGatewayFromClusterRequest

        if (cluster != other.cluster) return false
        if (gateway != other.gateway) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var gateway: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterRequest) : this() {
            this.cluster = x.cluster
            this.gateway = x.gateway
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterRequest = DisassociateGatewayFromClusterRequest(this)

        // Returns the same Builder with no change, since no field here is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

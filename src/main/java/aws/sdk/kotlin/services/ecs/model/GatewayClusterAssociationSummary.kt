/*
 * Holds a cluster ARN, a gateway ARN and an association status, all nullable and read-only, and
 * builds them only through the nested Builder. The companion invoke and copy both run a caller
 * block on a Builder and then call build, which passes the builder to the private constructor so
 * each property is read once.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of a cluster association summary.
 *
 * @param clusterArn The arn associated with the cluster.
 * @param gatewayArn The arn associated with the gateway.
 * @param status The GatewayClusterAssociationStatus enum.
 */
public class GatewayClusterAssociationSummary private constructor(builder: Builder) {
    public val clusterArn: String? = builder.clusterArn
    public val gatewayArn: String? = builder.gatewayArn
    public val status: GatewayClusterAssociationStatus? = builder.status

    public companion object {
        /**
         * A field the block leaves unset stays null, for example GatewayClusterAssociationSummary
         * { clusterArn = "a" } has null gatewayArn and status.
         */
        public operator fun invoke(block: Builder.() -> Unit): GatewayClusterAssociationSummary = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("GatewayClusterAssociationSummary(")
        append("clusterArn=$clusterArn,")
        append("gatewayArn=$gatewayArn,")
        append("status=$status")
        append(")")
    }

    public override fun hashCode(): Int {
        // A null field counts as 0 and each step multiplies by 31, so instances equal field by
        // field always hash alike, as equals requires.
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (gatewayArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GatewayClusterAssociationSummary

        if (clusterArn != other.clusterArn) return false
        if (gatewayArn != other.gatewayArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): GatewayClusterAssociationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterArn: String? = null
        public var gatewayArn: String? = null
        public var status: GatewayClusterAssociationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GatewayClusterAssociationSummary) : this() {
            this.clusterArn = x.clusterArn
            this.gatewayArn = x.gatewayArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): GatewayClusterAssociationSummary = GatewayClusterAssociationSummary(this)

        internal fun correctErrors(): Builder = this
    }
}

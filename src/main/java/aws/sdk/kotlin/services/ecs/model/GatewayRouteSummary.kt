package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * An object representing the summary of a gateway route.
 *
 * @param clusterArn The Amazon Resource Name (ARN) that identifies the cluster to which the gateway belongs.
 * @param gatewayArn The Amazon Resource Name (ARN) that identifies the Service Connect gateway associated with the route.
 * @param gatewayRouteArn The Amazon Resource Name (ARN) that identifies the Service Connect gateway route.
 * @param serviceArn The Amazon Resource Name (ARN) that identifies the Amazon ECS service where the route is
 * configured to send requests.
 * @param serviceContainerPortName The port name that receives the traffic in the service or services for the Service Connect gateway route summary.
 * @param status The current status of the gateway route with regards to creation, deletion or updating.
 */
public class GatewayRouteSummary private constructor(builder: Builder) {
    public val clusterArn: String? = builder.clusterArn
    public val gatewayArn: String? = builder.gatewayArn
    public val gatewayRouteArn: String? = builder.gatewayRouteArn
    public val serviceArn: String? = builder.serviceArn
    public val serviceContainerPortName: String? = builder.serviceContainerPortName
    public val status: GatewayRouteStatus? = builder.status

    /**
     * Prints every field, with unset ones shown as "null".
     */
    override fun toString(): String = buildString {
        append("GatewayRouteSummary(")
        append("clusterArn=$clusterArn,")
        append("gatewayArn=$gatewayArn,")
        append("gatewayRouteArn=$gatewayRouteArn,")
        append("serviceArn=$serviceArn,")
        append("serviceContainerPortName=$serviceContainerPortName,")
        append("status=$status")
        append(")")
    }

    /**
     * Uses the same six fields as equals, combined with the factor 31; a null field counts as 0.
     * Any field added to one of the two methods must be added to the other.
     */
    override fun hashCode(): Int {
        var result = clusterArn?.hashCode() ?: 0
        result = 31 * result + (gatewayArn?.hashCode() ?: 0)
        result = 31 * result + (gatewayRouteArn?.hashCode() ?: 0)
        result = 31 * result + (serviceArn?.hashCode() ?: 0)
        result = 31 * result + (serviceContainerPortName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other fails here too, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as GatewayRouteSummary

        if (clusterArn != other.clusterArn) return false
        if (gatewayArn != other.gatewayArn) return false
        if (gatewayRouteArn != other.gatewayRouteArn) return false
        if (serviceArn != other.serviceArn) return false
        if (serviceContainerPortName != other.serviceContainerPortName) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The builder starts from this object's values, so fields the block leaves alone keep their
     * values. The block can also set a field to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GatewayRouteSummary = Builder(this).apply(block).build()

    public companion object {
        // Allows GatewayRouteSummary { ... }. Every field is optional, so build() succeeds even if
        // nothing is set.
        public inline operator fun invoke(block: Builder.() -> Unit): GatewayRouteSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterArn: String? = null
        public var gatewayArn: String? = null
        public var gatewayRouteArn: String? = null
        public var serviceArn: String? = null
        public var serviceContainerPortName: String? = null
        public var status: GatewayRouteStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GatewayRouteSummary) : this() {
            this.clusterArn = x.clusterArn
            this.gatewayArn = x.gatewayArn
            this.gatewayRouteArn = x.gatewayRouteArn
            this.serviceArn = x.serviceArn
            this.serviceContainerPortName = x.serviceContainerPortName
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): GatewayRouteSummary = GatewayRouteSummary(this)

        /**
         * Returns the builder unchanged. No missing field gets a default.
         */
        internal fun correctErrors(): Builder = this
    }
}

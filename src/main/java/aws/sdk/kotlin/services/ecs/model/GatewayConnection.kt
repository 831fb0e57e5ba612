package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details about a gateway connection to be returned by Amazon ECS.
 *
 * @param accessType Specifies how clients connect to service mesh endpoints.
 * @param gatewayArn The Amazon Resource Name (ARN) of the gateway this connection is associated with.
 * @param gatewayRouteArn The Amazon Resource Name (ARN) of the route this connection refers to.
 * @param portName The name of the port mapping associated with the service connect route.
 * @param resources A list of associated resources that have Gateway Service Connect enabled on them.
 * @param serviceUrl The URL that an application can use as an endpoint to connect to the Gateway Service Connect route.
 * @param status The status of the route rule associated with the service connect route.
 */
public class GatewayConnection private constructor(builder: Builder) {
    public val accessType: AccessType? = builder.accessType
    public val gatewayArn: String? = builder.gatewayArn
    public val gatewayRouteArn: String? = builder.gatewayRouteArn
    public val portName: String? = builder.portName
    public val resources: GatewayConnectionResources? = builder.resources
    public val serviceUrl: String? = builder.serviceUrl
    public val status: GatewayRouteStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GatewayConnection = Builder().apply(block).build()
    }

    /**
     * Every field is printed, including nulls, e.g.
     * "GatewayConnection(accessType=null,...,status=null)".
     */
    public override fun toString(): String = buildString {
        append("GatewayConnection(")
        append("accessType=$accessType,")
        append("gatewayArn=$gatewayArn,")
        append("gatewayRouteArn=$gatewayRouteArn,")
        append("portName=$portName,")
        append("resources=$resources,")
        append("serviceUrl=$serviceUrl,")
        append("status=$status")
        append(")")
    }

    /**
     * Seven fields mixed with factor 31 in the order equals checks them; each null adds 0, so an
     * instance with every field unset hashes to 0.
     */
    public override fun hashCode(): Int {
        var result = accessType?.hashCode() ?: 0
        result = 31 * result + (gatewayArn?.hashCode() ?: 0)
        result = 31 * result + (gatewayRouteArn?.hashCode() ?: 0)
        result = 31 * result + (portName?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (serviceUrl?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: a null argument or any other type is never equal.
        if (javaClass != other?.javaClass) return false

        other as GatewayConnection

        if (accessType != other.accessType) return false
        if (gatewayArn != other.gatewayArn) return false
        if (gatewayRouteArn != other.gatewayRouteArn) return false
        if (portName != other.portName) return false
        // Relies on GatewayConnectionResources' own equals.
        if (resources != other.resources) return false
        if (serviceUrl != other.serviceUrl) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts from this instance's values; only fields assigned in the block change, and the result
     * is a new instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): GatewayConnection = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessType: AccessType? = null
        public var gatewayArn: String? = null
        public var gatewayRouteArn: String? = null
        public var portName: String? = null
        public var resources: GatewayConnectionResources? = null
        public var serviceUrl: String? = null
        public var status: GatewayRouteStatus? = null

        @PublishedApi
        internal constructor()

        // Fields are assigned by reference, so the copy shares the same resources object as the
        // source.
        @PublishedApi
        internal constructor(x: GatewayConnection) : this() {
            this.accessType = x.accessType
            this.gatewayArn = x.gatewayArn
            this.gatewayRouteArn = x.gatewayRouteArn
            this.portName = x.portName
            this.resources = x.resources
            this.serviceUrl = x.serviceUrl
            this.status = x.status
        }

        // No field is required; build succeeds with any or all fields left null.
        @PublishedApi
        internal fun build(): GatewayConnection = GatewayConnection(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds the filter and paging values for listing gateway routes in a read-only object built from a
 * mutable Builder. The companion invoke and copy both fill a Builder and then call build, which
 * hands it to the private constructor. That constructor reads each Builder property once, so later
 * changes to the Builder do not reach an instance already built. equals, hashCode and toString use
 * all seven properties, so two requests with the same values compare equal.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGatewayRoutesRequest private constructor(builder: Builder) {
    public val cluster: String? = builder.cluster

    public val gateway: String? = builder.gateway

    /**
     * The maximum number of results you want returned in the response.
     */
    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    public val service: String? = builder.service

    /**
     * The name of the service container port.
     */
    public val serviceContainerPortName: String? = builder.serviceContainerPortName

    public val status: List<GatewayRouteStatus>? = builder.status

    public companion object {
        /**
         * Creates an empty Builder, runs the caller's block on it, then builds; any property the
         * block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListGatewayRoutesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListGatewayRoutesRequest(")
        append("cluster=$cluster,")
        append("gateway=$gateway,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("service=$service,")
        append("serviceContainerPortName=$serviceContainerPortName,")
        append("status=$status")
        append(")")
    }

    /**
     * Combines the properties in declaration order with the factor 31, counting a null as 0 and
     * using maxResults itself as its hash. Example: with only maxResults = 5 set, the result goes
     * 5, 155, 4805, 148955 and ends at 4617605 after the four later properties.
     */
    override fun hashCode(): Int {
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (gateway?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        result = 31 * result + (serviceContainerPortName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListGatewayRoutesRequest

        // Each property is compared with ==, so lists compare element by element and in order, and
        // a null equals only null.
        if (cluster != other.cluster) return false
        if (gateway != other.gateway) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (service != other.service) return false
        if (serviceContainerPortName != other.serviceContainerPortName) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Starts a Builder holding this request's values, lets the block change some of them, and
     * builds a new request, leaving this one as it is.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListGatewayRoutesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: String? = null

        public var gateway: String? = null

        /**
         * The maximum number of results you want returned in the response.
         */
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var service: String? = null

        /**
         * The name of the service container port.
         */
        public var serviceContainerPortName: String? = null

        public var status: List<GatewayRouteStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListGatewayRoutesRequest) : this() {
            this.cluster = x.cluster
            this.gateway = x.gateway
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.service = x.service
            this.serviceContainerPortName = x.serviceContainerPortName
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListGatewayRoutesRequest = ListGatewayRoutesRequest(this)

        // Returns the Builder unchanged; no property is checked or filled in here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

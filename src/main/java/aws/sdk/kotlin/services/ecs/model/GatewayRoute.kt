/*
 * Describes one route as six optional fields: its own ARN, the service ARN, the container port
 * name, the service URL, a status and a GatewayRouteResources value. Callers build it with the
 * invoke operator or with copy. Both fill a Builder and pass it to build, and the private
 * constructor takes each field as it is, with no checks or defaults. equals, hashCode and toString
 * all run over the six fields in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayRoute private constructor(builder: Builder) {
    public val gatewayRouteArn: kotlin.String? = builder.gatewayRouteArn
    /**
     * This is a sealed value, so reading the ALB list needs asHostSharedAlb or
     * asHostSharedAlbOrNull. The first of these throws for SdkUnknown.
     */
    public val resources: aws.sdk.kotlin.services.ecs.model.GatewayRouteResources? = builder.resources
    public val serviceArn: kotlin.String? = builder.serviceArn
    public val serviceContainerPortName: kotlin.String? = builder.serviceContainerPortName
    public val serviceUrl: kotlin.String? = builder.serviceUrl
    public val status: aws.sdk.kotlin.services.ecs.model.GatewayRouteStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayRoute = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GatewayRoute(")
        append("gatewayRouteArn=$gatewayRouteArn,")
        append("resources=$resources,")
        append("serviceArn=$serviceArn,")
        append("serviceContainerPortName=$serviceContainerPortName,")
        append("serviceUrl=$serviceUrl,")
        append("status=$status")
        append(")")
    }

    /**
     * Six fields are folded in with 31 in declaration order, so swapping two differing values
     * changes the hash. For example, with only gatewayRouteArn set, the hash is that string's hash
     * times 31 to the fifth power, with Int overflow wrapping.
     */
    override fun hashCode(): kotlin.Int {
        var result = gatewayRouteArn?.hashCode() ?: 0
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (serviceArn?.hashCode() ?: 0)
        result = 31 * result + (serviceContainerPortName?.hashCode() ?: 0)
        result = 31 * result + (serviceUrl?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayRoute

        if (gatewayRouteArn != other.gatewayRouteArn) return false
        if (resources != other.resources) return false
        if (serviceArn != other.serviceArn) return false
        if (serviceContainerPortName != other.serviceContainerPortName) return false
        if (serviceUrl != other.serviceUrl) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Suits small edits, such as changing only status. Every other field, resources included, is
     * carried over by reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayRoute = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var gatewayRouteArn: kotlin.String? = null
        public var resources: aws.sdk.kotlin.services.ecs.model.GatewayRouteResources? = null
        public var serviceArn: kotlin.String? = null
        public var serviceContainerPortName: kotlin.String? = null
        public var serviceUrl: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.GatewayRouteStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayRoute) : this() {
            this.gatewayRouteArn = x.gatewayRouteArn
            this.resources = x.resources
            this.serviceArn = x.serviceArn
            this.serviceContainerPortName = x.serviceContainerPortName
            this.serviceUrl = x.serviceUrl
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayRoute = GatewayRoute(this)

        // Leaves the builder as it is, since every field here may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

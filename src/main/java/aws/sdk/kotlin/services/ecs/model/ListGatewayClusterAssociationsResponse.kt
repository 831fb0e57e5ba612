/*
 * Carries the results of a gateway–cluster association listing as a nullable list of summaries and
 * a nullable nextToken, both read-only and set only through the nested Builder. The companion
 * invoke starts from an empty builder and copy starts from an existing response; both apply the
 * caller's lambda and then call build.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGatewayClusterAssociationsResponse private constructor(builder: Builder) {
    public val gatewayClusterAssociations: List<GatewayClusterAssociationSummary>? = builder.gatewayClusterAssociations
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListGatewayClusterAssociationsResponse =
            Builder().apply(block).build()
    }

    /**
     * Fields appear in declaration order separated by commas, and a null field is rendered as the
     * text null.
     */
    override fun toString(): String = buildString {
        append("ListGatewayClusterAssociationsResponse(")
        append("gatewayClusterAssociations=$gatewayClusterAssociations,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = gatewayClusterAssociations?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListGatewayClusterAssociationsResponse

        // Lists compare element by element through their equals, so two responses with equal
        // summaries in the same order and the same nextToken are equal even when the list objects
        // differ.
        if (gatewayClusterAssociations != other.gatewayClusterAssociations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListGatewayClusterAssociationsResponse =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var gatewayClusterAssociations: List<GatewayClusterAssociationSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListGatewayClusterAssociationsResponse) : this() {
            this.gatewayClusterAssociations = x.gatewayClusterAssociations
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListGatewayClusterAssociationsResponse = ListGatewayClusterAssociationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

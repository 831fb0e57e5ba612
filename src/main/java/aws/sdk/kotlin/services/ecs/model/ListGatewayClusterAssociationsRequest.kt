/*
 * Models the inputs of a gateway–cluster association listing as five nullable, read-only
 * properties that are set only through the nested Builder. Callers pass a configuring lambda to
 * the companion invoke, or to copy to start from an existing request, and build then creates the
 * instance. Equality, hashing and toString each use all five properties in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGatewayClusterAssociationsRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    public val gateway: kotlin.String? = builder.gateway
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val status: List<GatewayClusterAssociationStatus>? = builder.status

    public companion object {
        /**
         * Creates an empty builder, lets the block assign any subset of properties, and builds;
         * properties the block leaves untouched stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListGatewayClusterAssociationsRequest =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListGatewayClusterAssociationsRequest(")
        append("cluster=$cluster,")
        append("gateway=$gateway,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds the five properties in declaration order with the multiplier 31, a null counting as 0,
     * so two requests that are equal under equals also get the same hash.
     */
    override fun hashCode(): Int {
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (gateway?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check keeps equals symmetric, and past
        // this line the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ListGatewayClusterAssociationsRequest

        if (cluster != other.cluster) return false
        if (gateway != other.gateway) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListGatewayClusterAssociationsRequest =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var gateway: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var status: List<GatewayClusterAssociationStatus>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListGatewayClusterAssociationsRequest) : this() {
            this.cluster = x.cluster
            this.gateway = x.gateway
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListGatewayClusterAssociationsRequest = ListGatewayClusterAssociationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Carries a list of gateway route summaries and a nextToken in a read-only object built from a
 * Builder. The companion invoke and copy both fill a Builder and pass it through build to the
 * private constructor. equals and hashCode use both properties, so responses with equal lists and
 * tokens are equal.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGatewayRoutesResponse private constructor(builder: Builder) {
    public val gatewayRoutes: List<GatewayRouteSummary>? = builder.gatewayRoutes

    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListGatewayRoutesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListGatewayRoutesResponse(")
        append("gatewayRoutes=$gatewayRoutes,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * A response with both properties null hashes to 0; with only nextToken set, the result is
     * that string's hash, because the list term starts at 0 and 31 * 0 adds nothing.
     */
    override fun hashCode(): Int {
        var result = gatewayRoutes?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListGatewayRoutesResponse

        if (gatewayRoutes != other.gatewayRoutes) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListGatewayRoutesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var gatewayRoutes: List<GatewayRouteSummary>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListGatewayRoutesResponse) : this() {
            this.gatewayRoutes = x.gatewayRoutes
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListGatewayRoutesResponse = ListGatewayRoutesResponse(this)

        // Returns the same Builder untouched, with no checks on either property.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

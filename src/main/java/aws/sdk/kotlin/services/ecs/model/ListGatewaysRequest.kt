/*
 * Holds paging, name and status filters for listing gateways in a read-only object filled from a
 * mutable Builder. The companion invoke runs a block on a fresh Builder, while copy runs it on a
 * Builder seeded from an existing request. Both end in build, which hands the Builder to the
 * private constructor. equals, hashCode and toString each use all four properties.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGatewaysRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results you want returned in the response.
     */
    public val maxResults: Int? = builder.maxResults

    public val names: List<String>? = builder.names

    public val nextToken: String? = builder.nextToken

    /**
     * The status of the gateways to list.
     */
    public val status: List<GatewayStatus>? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListGatewaysRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListGatewaysRequest(")
        append("maxResults=$maxResults,")
        append("names=$names,")
        append("nextToken=$nextToken,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults seeds the hash directly, with a null counting as 0. Example: with only
        // maxResults = 5 set, the result goes 5, 155, 4805 and ends at 148955 after names,
        // nextToken and status.
        var result = maxResults ?: 0
        result = 31 * result + (names?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListGatewaysRequest

        if (maxResults != other.maxResults) return false
        // Lists compare element by element in order, so the same names in another order make two
        // requests unequal.
        if (names != other.names) return false
        if (nextToken != other.nextToken) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListGatewaysRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of results you want returned in the response.
         */
        public var maxResults: Int? = null

        public var names: List<String>? = null

        public var nextToken: String? = null

        /**
         * The status of the gateways to list.
         */
        public var status: List<GatewayStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListGatewaysRequest) : this() {
            this.maxResults = x.maxResults
            this.names = x.names
            this.nextToken = x.nextToken
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ListGatewaysRequest = ListGatewaysRequest(this)

        // Performs no checks and returns this Builder as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Models a paged request for a gateway's resources: the gateway, an optional page size and a
 * continuation token. Instances come only from a Builder filled by the companion invoke or by
 * copy, and the private constructor snapshots its values into read-only properties. Equality,
 * hashing and toString cover the three fields in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeGatewayResourcesRequest private constructor(builder: Builder) {

    val gateway: String? = builder.gateway
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
    append("DescribeGatewayResourcesRequest(")
        append("gateway=$gateway,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
    append(")")}

    override fun hashCode(): Int {
        var result = gateway?.hashCode() ?: 0
        // Combines fields with the multiply-by-31 scheme, a null counting as 0; for example
        // gateway hash 5, maxResults 10 and nextToken null give (31*5+10)*31+0 = 5115.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGatewayResourcesRequest

        if (gateway != other.gateway) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeGatewayResourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var gateway: String? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeGatewayResourcesRequest) : this() {
            this.gateway = x.gateway
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeGatewayResourcesRequest = DescribeGatewayResourcesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

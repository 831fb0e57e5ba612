/*
 * Carries the result of a gateway resources lookup: a nested GatewayResources value plus the token
 * for the next page, each null when not set. Like the requests, it is assembled through a Builder
 * whose values the private constructor copies into read-only fields, and copy reseeds a Builder
 * from an existing instance. The Builder also offers a nested block form for setting the
 * GatewayResources field.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeGatewayResourcesResponse private constructor(builder: Builder) {

    val gatewayResources: GatewayResources? = builder.gatewayResources
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
    append("DescribeGatewayResourcesResponse(")
        append("gatewayResources=$gatewayResources,")
        append("nextToken=$nextToken")
    append(")")}

    override fun hashCode(): Int {
        var result = gatewayResources?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGatewayResourcesResponse

        // Compares the nested value with its own equals, so the result depends on how
        // GatewayResources defines equality.
        if (gatewayResources != other.gatewayResources) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeGatewayResourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var gatewayResources: aws.sdk.kotlin.services.ecs.model.GatewayResources? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeGatewayResourcesResponse) : this() {
            this.gatewayResources = x.gatewayResources
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeGatewayResourcesResponse = DescribeGatewayResourcesResponse(this)
        // Replaces any earlier gatewayResources with one built from the block, so calling it twice
        // keeps only the second.
        fun gatewayResources(block: GatewayResources.Builder.() -> Unit) {
            this.gatewayResources = GatewayResources(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

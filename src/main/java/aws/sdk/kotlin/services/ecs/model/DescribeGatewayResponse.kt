/*
 * Wraps the Gateway returned when describing a single gateway, using the same Builder pattern as
 * the request: instances are built from a Builder, and copy reseeds one from an existing response.
 * Equality, hashing and toString depend only on the gateway field.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeGatewayResponse private constructor(builder: Builder) {

    val gateway: Gateway? = builder.gateway

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
    append("DescribeGatewayResponse(")
        append("gateway=$gateway")
    append(")")}

    override fun hashCode(): Int {
        // A null gateway hashes to 0, consistent with equals, which treats two null gateways as
        // equal.
        var result = gateway?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGatewayResponse

        if (gateway != other.gateway) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeGatewayResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var gateway: aws.sdk.kotlin.services.ecs.model.Gateway? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeGatewayResponse) : this() {
            this.gateway = x.gateway
        }

        @PublishedApi
        internal fun build(): DescribeGatewayResponse = DescribeGatewayResponse(this)
        // Lets callers build the nested Gateway inline instead of assigning gateway directly, and
        // it overwrites any value set before.
        fun gateway(block: Gateway.Builder.() -> Unit) {
            this.gateway = Gateway(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

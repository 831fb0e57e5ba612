/*
 * Holds an immutable request naming one gateway, built only through the nested Builder. The
 * companion invoke or copy fills a Builder, and build passes it to the private constructor, which
 * reads each field once. Equality, hashing and the string form depend solely on gateway, so two
 * requests with the same gateway string, or both null, compare equal.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeGatewayRequest private constructor(builder: Builder) {

    val gateway: String? = builder.gateway

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
    append("DescribeGatewayRequest(")
        append("gateway=$gateway")
    append(")")}

    override fun hashCode(): Int {
        var result = gateway?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeGatewayRequest

        if (gateway != other.gateway) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this instance's values, so fields the block leaves alone
     * keep them, and the original object is not changed.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DescribeGatewayRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var gateway: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeGatewayRequest) : this() {
            this.gateway = x.gateway
        }

        @PublishedApi
        internal fun build(): DescribeGatewayRequest = DescribeGatewayRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

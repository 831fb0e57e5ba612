/*
 * Carries the optional gateway value for a delete-gateway request as an immutable object assembled
 * by its Builder, through the companion invoke or copy. Build copies the builder's gateway into
 * the new instance, and equals, hashCode and toString compare, hash and print that field alone.
 */
package aws.sdk.kotlin.services.ecs.model

public class DeleteGatewayRequest private constructor(builder: Builder) {
    public val gateway: kotlin.String? = builder.gateway

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteGatewayRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteGatewayRequest(")
        append("gateway=$gateway")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gateway?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means only another
        // DeleteGatewayRequest can match; anything else, or null, is unequal.
        if (other == null || this::class != other::class) return false

        other as DeleteGatewayRequest

        if (gateway != other.gateway) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteGatewayRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var gateway: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteGatewayRequest) : this() {
            this.gateway = x.gateway
        }

        @PublishedApi
        internal fun build(): DeleteGatewayRequest = DeleteGatewayRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

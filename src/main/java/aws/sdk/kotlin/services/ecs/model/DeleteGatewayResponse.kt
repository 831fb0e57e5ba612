/*
 * Holds the ARN, name and status reported after a gateway is deleted, as an immutable value filled
 * from a mutable Builder. The companion invoke and copy both run a lambda on a builder and then
 * build, which copies the three fields in; copy starts from the current values so unchanged fields
 * carry over. Equality checks all three fields in turn and hashing mixes them in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

public class DeleteGatewayResponse private constructor(builder: Builder) {
    public val gatewayArn: kotlin.String? = builder.gatewayArn
    public val name: kotlin.String? = builder.name
    public val status: GatewayStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteGatewayResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteGatewayResponse(")
        append("gatewayArn=$gatewayArn,")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gatewayArn?.hashCode() ?: 0
        // Each step multiplies by 31 before adding the next field, so order matters: with only
        // gatewayArn set to hash h, the result is 31 * 31 * h, while null fields add 0.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteGatewayResponse

        if (gatewayArn != other.gatewayArn) return false
        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteGatewayResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var gatewayArn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var status: GatewayStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteGatewayResponse) : this() {
            this.gatewayArn = x.gatewayArn
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DeleteGatewayResponse = DeleteGatewayResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

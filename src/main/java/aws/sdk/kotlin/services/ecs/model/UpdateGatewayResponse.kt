/*
 * Holds what a gateway update returns, an ARN string, a name and a status, as an immutable object
 * filled from a Builder once at construction. Objects are made through the companion invoke, which
 * runs a block on a fresh Builder, or through copy, which starts from this object's values. Both
 * end in build and the private constructor. All three values may be null, and equals, hashCode and
 * toString treat null as an ordinary value.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateGatewayResponse private constructor(builder: Builder) {
    public val gatewayArn: kotlin.String? = builder.gatewayArn
    public val name: kotlin.String? = builder.name
    public val status: aws.sdk.kotlin.services.ecs.model.GatewayStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.UpdateGatewayResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateGatewayResponse(")
        append("gatewayArn=$gatewayArn,")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gatewayArn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        // Example: with gatewayArn and name null and status hashing to 4, the result is
        // 31*(31*0+0)+4 = 4.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateGatewayResponse

        if (gatewayArn != other.gatewayArn) return false
        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new object that equals this one but is a
     * different instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.UpdateGatewayResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var gatewayArn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.GatewayStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.UpdateGatewayResponse) : this() {
            this.gatewayArn = x.gatewayArn
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.UpdateGatewayResponse = UpdateGatewayResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

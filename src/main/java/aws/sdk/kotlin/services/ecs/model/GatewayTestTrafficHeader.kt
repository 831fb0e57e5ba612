/*
 * Pairs a header name with a ServiceConnectTestTrafficHeaderMatchRules value, both optional, as an
 * immutable object built through the Builder by invoke or copy. toString, hashCode and equals all
 * use the two fields, name first.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayTestTrafficHeader private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    /**
     * Compared with its own equals, so two headers with the same name match only when their rules
     * also compare equal.
     */
    public val value: aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderMatchRules? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayTestTrafficHeader = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GatewayTestTrafficHeader(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    /**
     * The hash is the name hash times 31 plus the rules hash, with null counted as 0; both fields
     * null gives 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayTestTrafficHeader

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayTestTrafficHeader = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var value: aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderMatchRules? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayTestTrafficHeader) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayTestTrafficHeader = GatewayTestTrafficHeader(this)

        // Fills nothing in, since neither field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

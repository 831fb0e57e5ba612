/*
 * Holds one page of Gateway values and an optional token for the next page. Instances are built
 * only through Builder, by the companion invoke or by copy, and they do not change once built.
 * Both fields take part in equals, hashCode and toString, and a null field hashes as 0.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGatewaysResponse private constructor(builder: Builder) {
    public val gateways: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Gateway>? = builder.gateways
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ListGatewaysResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListGatewaysResponse(")
        append("gateways=$gateways,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = gateways?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListGatewaysResponse

        // Compared by list content using Gateway equality, so two separately built lists with
        // equal elements count as equal.
        if (gateways != other.gateways) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ListGatewaysResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var gateways: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Gateway>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ListGatewaysResponse) : this() {
            this.gateways = x.gateways
            this.nextToken = x.nextToken
        }

        // This is the only path to the private constructor. It reads the builder's fields once, so
        // reassigning builder fields afterwards leaves the built object unaffected.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ListGatewaysResponse = ListGatewaysResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Pairs an optional discovery ARN with an optional discovery name as an immutable value, built
 * only through the nested Builder via invoke or copy. equals, hashCode and toString cover both
 * properties.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceConnectServiceResource private constructor(builder: Builder) {
    public val discoveryArn: kotlin.String? = builder.discoveryArn
    public val discoveryName: kotlin.String? = builder.discoveryName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceConnectServiceResource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceConnectServiceResource(")
        append("discoveryArn=$discoveryArn,")
        append("discoveryName=$discoveryName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With both properties null the hash is 0. With only discoveryName set, with hash h, it is
        // 31*0+h, which is h. With only discoveryArn set, it is 31*h, so which property holds the
        // string changes the hash.
        var result = discoveryArn?.hashCode() ?: 0
        result = 31 * result + (discoveryName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceConnectServiceResource

        if (discoveryArn != other.discoveryArn) return false
        if (discoveryName != other.discoveryName) return false

        return true
    }

    /**
     * Without a block, copy returns a new instance equal to this one. With a block, only the
     * properties the block sets differ.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceConnectServiceResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var discoveryArn: kotlin.String? = null
        public var discoveryName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceConnectServiceResource) : this() {
            this.discoveryArn = x.discoveryArn
            this.discoveryName = x.discoveryName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceConnectServiceResource = ServiceConnectServiceResource(this)

        // Returns this unchanged, since both properties are optional and build cannot fail.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

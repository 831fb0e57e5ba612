/*
 * Holds an attachment ID, an IPv6 address and a private IPv4 address, all optional strings, as an
 * immutable value built only through its nested Builder. The companion invoke and copy both run a
 * block on a Builder and then build it through the private constructor. The address strings are
 * stored as given, with no parsing or format check, and equals compares them as plain text.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NetworkInterface private constructor(builder: Builder) {
    public val attachmentId: kotlin.String? = builder.attachmentId
    public val ipv6Address: kotlin.String? = builder.ipv6Address
    public val privateIpv4Address: kotlin.String? = builder.privateIpv4Address

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.NetworkInterface = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("NetworkInterface(")
        append("attachmentId=$attachmentId,")
        append("ipv6Address=$ipv6Address,")
        append("privateIpv4Address=$privateIpv4Address")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With all fields null the hash is 0. With only attachmentId set, it is that string's hash
        // times 31 * 31 = 961, because two null fields follow.
        var result = attachmentId?.hashCode() ?: 0
        result = 31 * result + (ipv6Address?.hashCode() ?: 0)
        result = 31 * result + (privateIpv4Address?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Returns early for the same reference, before any field is compared.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkInterface

        if (attachmentId != other.attachmentId) return false
        if (ipv6Address != other.ipv6Address) return false
        if (privateIpv4Address != other.privateIpv4Address) return false

        return true
    }

    /**
     * Seeds the Builder with all three current strings, so the block replaces only the ones it
     * sets.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.NetworkInterface = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attachmentId: kotlin.String? = null
        public var ipv6Address: kotlin.String? = null
        public var privateIpv4Address: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.NetworkInterface) : this() {
            this.attachmentId = x.attachmentId
            this.ipv6Address = x.ipv6Address
            this.privateIpv4Address = x.privateIpv4Address
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.NetworkInterface = NetworkInterface(this)

        // No field needs a default, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds one optional ARN string as an immutable value made only through the nested Builder; invoke
 * starts empty, copy starts from this instance, and both run the block before build. Because the
 * field may be null, build never rejects input, and equals and hashCode compare that one string.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceConnectTlsCertificateAuthority private constructor(builder: Builder) {
    public val awsPcaAuthorityArn: kotlin.String? = builder.awsPcaAuthorityArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsCertificateAuthority = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceConnectTlsCertificateAuthority(")
        append("awsPcaAuthorityArn=$awsPcaAuthorityArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // null hashes to 0, so an instance built with no ARN hashes to 0 and equals any other such
        // instance.
        var result = awsPcaAuthorityArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceConnectTlsCertificateAuthority

        if (awsPcaAuthorityArn != other.awsPcaAuthorityArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsCertificateAuthority = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var awsPcaAuthorityArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsCertificateAuthority) : this() {
            // Pre-fills from x, so a copy block only needs to set what changes.
            this.awsPcaAuthorityArn = x.awsPcaAuthorityArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsCertificateAuthority = ServiceConnectTlsCertificateAuthority(this)

        internal fun correctErrors(): Builder {
            // Nothing to default, as the only field is optional.
            return this
        }
    }
}

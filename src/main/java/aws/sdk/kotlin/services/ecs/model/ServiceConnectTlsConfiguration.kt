/*
 * Groups three optional settings into an immutable value created only through the nested Builder:
 * an issuer ServiceConnectTlsCertificateAuthority, a kmsKey string and a roleArn string. invoke
 * fills a fresh Builder and copy fills one pre-filled from this instance; each then runs the
 * caller's block, and build passes the builder to the private constructor. No field is required,
 * so build does not throw, and equality and hashing use all three fields in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceConnectTlsConfiguration private constructor(builder: Builder) {
    public val issuerCertificateAuthority: aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsCertificateAuthority? = builder.issuerCertificateAuthority
    public val kmsKey: kotlin.String? = builder.kmsKey
    public val roleArn: kotlin.String? = builder.roleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceConnectTlsConfiguration(")
        append("issuerCertificateAuthority=$issuerCertificateAuthority,")
        append("kmsKey=$kmsKey,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines the fields in order with the factor 31, with nulls counting as 0: all three
        // null give 0, and only kmsKey "a" gives (31 * 0 + 97) * 31 + 0 = 3007.
        var result = issuerCertificateAuthority?.hashCode() ?: 0
        result = 31 * result + (kmsKey?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceConnectTlsConfiguration

        // issuerCertificateAuthority compares through its own equals, which looks only at its ARN.
        if (issuerCertificateAuthority != other.issuerCertificateAuthority) return false
        if (kmsKey != other.kmsKey) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var issuerCertificateAuthority: aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsCertificateAuthority? = null
        public var kmsKey: kotlin.String? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsConfiguration) : this() {
            this.issuerCertificateAuthority = x.issuerCertificateAuthority
            this.kmsKey = x.kmsKey
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceConnectTlsConfiguration = ServiceConnectTlsConfiguration(this)

        internal fun correctErrors(): Builder {
            // Returns the builder as it is, since none of the three fields needs a default.
            return this
        }
    }
}

/*
 * Holds two required strings, credentialsParameter and domain, in a read-only model built through
 * its nested Builder. build() throws if either field is still null, while correctErrors can fill
 * both with empty strings beforehand so building cannot fail. Because both properties are non-null
 * after construction, hashCode and equals use them without null checks.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FSxWindowsFileServerAuthorizationConfig private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder left the
     * field null. build() therefore fails before any instance exists.
     */
    public val credentialsParameter: kotlin.String = requireNotNull(builder.credentialsParameter) { "A non-null value must be provided for credentialsParameter" }
    public val domain: kotlin.String = requireNotNull(builder.domain) { "A non-null value must be provided for domain" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerAuthorizationConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FSxWindowsFileServerAuthorizationConfig(")
        append("credentialsParameter=$credentialsParameter,")
        append("domain=$domain")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Computes 31 * credentialsParameter.hashCode() + domain.hashCode(). Neither value can be
        // null at this point, so no zero fallback is needed.
        var result = credentialsParameter.hashCode()
        result = 31 * result + domain.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FSxWindowsFileServerAuthorizationConfig

        if (credentialsParameter != other.credentialsParameter) return false
        if (domain != other.domain) return false

        return true
    }

    /**
     * The copying Builder starts with both required fields set, so copy only throws if the block
     * assigns null to one of them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerAuthorizationConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var credentialsParameter: kotlin.String? = null
        public var domain: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerAuthorizationConfig) : this() {
            this.credentialsParameter = x.credentialsParameter
            this.domain = x.domain
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerAuthorizationConfig = FSxWindowsFileServerAuthorizationConfig(this)

        // Replaces each null required field with an empty string, so a following build() cannot
        // throw, while values already set are kept. For example, with domain = "x" and
        // credentialsParameter unset, the Builder ends with credentialsParameter = "" and domain =
        // "x".
        internal fun correctErrors(): Builder {
            if (credentialsParameter == null) {
                credentialsParameter = ""
            }
            if (domain == null) {
                domain = ""
            }
            return this
        }
    }
}

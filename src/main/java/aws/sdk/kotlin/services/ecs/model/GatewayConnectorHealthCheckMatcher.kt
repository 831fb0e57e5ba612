/*
 * Immutable pair of optional response-code strings, one for gRPC and one for HTTP, built through
 * Builder with invoke or copy. Neither is required, and both may be set or both left null; the
 * class stores the text without parsing it.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayConnectorHealthCheckMatcher private constructor(builder: Builder) {
    public val grpcCode: kotlin.String? = builder.grpcCode
    public val httpCode: kotlin.String? = builder.httpCode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheckMatcher = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GatewayConnectorHealthCheckMatcher(")
        append("grpcCode=$grpcCode,")
        append("httpCode=$httpCode")
        append(")")
    }

    /**
     * Null fields count as 0, so a matcher with both codes null hashes to 0, and one with only
     * httpCode set hashes to that string's hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = grpcCode?.hashCode() ?: 0
        result = 31 * result + (httpCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayConnectorHealthCheckMatcher

        if (grpcCode != other.grpcCode) return false
        if (httpCode != other.httpCode) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheckMatcher = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var grpcCode: kotlin.String? = null
        public var httpCode: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Starts a builder from an existing matcher for copy(); fields the block leaves alone keep
        // their old values.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheckMatcher) : this() {
            this.grpcCode = x.grpcCode
            this.httpCode = x.httpCode
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheckMatcher = GatewayConnectorHealthCheckMatcher(this)

        // No field is required, so nothing is defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

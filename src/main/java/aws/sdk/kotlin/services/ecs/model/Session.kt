/*
 * Holds a session id, a stream URL and a token value, all optional strings, as an immutable value
 * made only through its nested Builder. Both invoke and copy fill a Builder, run the caller's
 * block and call build. The text form never shows the token, but equality and hashing still
 * include it.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Session private constructor(builder: Builder) {
    public val sessionId: kotlin.String? = builder.sessionId
    public val streamUrl: kotlin.String? = builder.streamUrl
    public val tokenValue: kotlin.String? = builder.tokenValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Session = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Session(")
        append("sessionId=$sessionId,")
        append("streamUrl=$streamUrl,")
        // The same mask is printed whether tokenValue holds a string or is null, so the text never
        // shows whether a token is present.
        append("tokenValue=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (streamUrl?.hashCode() ?: 0)
        // The token still feeds the hash, so two sessions that differ only in tokenValue normally
        // hash differently and never compare equal.
        result = 31 * result + (tokenValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Session

        if (sessionId != other.sessionId) return false
        if (streamUrl != other.streamUrl) return false
        if (tokenValue != other.tokenValue) return false

        return true
    }

    /**
     * The token is carried into the new instance unless the block changes it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Session = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sessionId: kotlin.String? = null
        public var streamUrl: kotlin.String? = null
        public var tokenValue: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Session) : this() {
            this.sessionId = x.sessionId
            this.streamUrl = x.streamUrl
            this.tokenValue = x.tokenValue
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Session = Session(this)

        // Returns the same builder unchanged; all three fields may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

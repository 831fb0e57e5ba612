/*
 * Immutable record of a reason string, a serviceRevisionArn string and a startedAt Instant, all
 * optional, built through the nested Builder via the companion invoke block or copy. build passes
 * the Builder to the private constructor, which snapshots the three fields. equals, hashCode and
 * toString all read the same three fields in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Rollback private constructor(builder: Builder) {
    public val reason: kotlin.String? = builder.reason
    public val serviceRevisionArn: kotlin.String? = builder.serviceRevisionArn
    /**
     * startedAt uses the smithy runtime Instant, so equality and hashing rely on that type's own
     * equals and hashCode.
     */
    public val startedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.startedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Rollback = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Rollback(")
        append("reason=$reason,")
        append("serviceRevisionArn=$serviceRevisionArn,")
        append("startedAt=$startedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = reason?.hashCode() ?: 0
        result = 31 * result + (serviceRevisionArn?.hashCode() ?: 0)
        // Example: with reason hash r and the other two fields null, the result is (31*r+0)*31+0 =
        // 961*r, wrapping on Int overflow.
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Rollback

        if (reason != other.reason) return false
        if (serviceRevisionArn != other.serviceRevisionArn) return false
        if (startedAt != other.startedAt) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Rollback = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reason: kotlin.String? = null
        public var serviceRevisionArn: kotlin.String? = null
        public var startedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Rollback) : this() {
            this.reason = x.reason
            this.serviceRevisionArn = x.serviceRevisionArn
            this.startedAt = x.startedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Rollback = Rollback(this)

        // Returns the builder as it is; no field gets a fallback value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

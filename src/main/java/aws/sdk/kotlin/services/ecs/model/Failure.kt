/*
 * Holds an optional ARN, detail and reason for one failure entry in a read-only model built
 * through its nested Builder. All three fields are nullable, so build() never throws. equals,
 * hashCode and toString cover arn, detail and reason in that order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Failure private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val detail: kotlin.String? = builder.detail
    public val reason: kotlin.String? = builder.reason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Failure = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Failure(")
        append("arn=$arn,")
        append("detail=$detail,")
        append("reason=$reason")
        append(")")
    }

    /**
     * Computes (31 * h(arn) + h(detail)) * 31 + h(reason), with null counting as 0. For example,
     * all three null gives 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Failure

        if (arn != other.arn) return false
        if (detail != other.detail) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * Returns a new Failure with this one's values as changed by the block. With no block, the
     * result equals the receiver.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Failure = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var detail: kotlin.String? = null
        public var reason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Failure) : this() {
            this.arn = x.arn
            this.detail = x.detail
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Failure = Failure(this)

        // No field is required, so nothing is defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

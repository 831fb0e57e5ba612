/*
 * Holds the optional acknowledgment string returned after a container state change is submitted. A
 * companion invoke or copy fills a Builder through a lambda, and build passes it to the private
 * constructor. That one field drives equals, hashCode and toString, so responses with the same
 * acknowledgment, or both without one, are interchangeable.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubmitContainerStateChangeResponse private constructor(builder: Builder) {
    public val acknowledgment: kotlin.String? = builder.acknowledgment

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SubmitContainerStateChangeResponse(")
        append("acknowledgment=$acknowledgment")
        append(")")
    }

    /**
     * Returns the string's hash, or 0 when acknowledgment is null, matching equals, which compares
     * only this field.
     */
    override fun hashCode(): kotlin.Int {
        var result = acknowledgment?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SubmitContainerStateChangeResponse

        if (acknowledgment != other.acknowledgment) return false

        return true
    }

    /**
     * Pre-fills the builder with the current acknowledgment, so copy { } reproduces an equal
     * response and a block can replace the string.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acknowledgment: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeResponse) : this() {
            this.acknowledgment = x.acknowledgment
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeResponse = SubmitContainerStateChangeResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

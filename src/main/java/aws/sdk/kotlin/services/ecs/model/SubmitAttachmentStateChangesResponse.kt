/*
 * Holds the optional acknowledgment string returned for submitted attachment state changes. It
 * follows the same builder pattern as the request types: invoke or copy runs a lambda on a
 * Builder, and build passes it to the private constructor, which stores the one field in a
 * read-only property. Equality and hashing depend only on that string.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubmitAttachmentStateChangesResponse private constructor(builder: Builder) {
    public val acknowledgment: kotlin.String? = builder.acknowledgment

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SubmitAttachmentStateChangesResponse(")
        append("acknowledgment=$acknowledgment")
        append(")")
    }

    /**
     * With a single field the hash is just that string's hash, or 0 when absent, which stays
     * consistent with equals comparing only acknowledgment.
     */
    override fun hashCode(): kotlin.Int {
        var result = acknowledgment?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SubmitAttachmentStateChangesResponse

        if (acknowledgment != other.acknowledgment) return false

        return true
    }

    /**
     * The default empty block returns an equal but separate instance, since a new builder and a
     * new object are always created.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var acknowledgment: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesResponse) : this() {
            this.acknowledgment = x.acknowledgment
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesResponse = SubmitAttachmentStateChangesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

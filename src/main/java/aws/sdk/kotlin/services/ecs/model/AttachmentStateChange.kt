/*
 * Holds a required attachment ARN and a required status string. The Builder keeps both nullable
 * while it is being filled in, and the private constructor checks them with requireNotNull. As a
 * result, build throws IllegalArgumentException when either field is still null. correctErrors
 * puts empty strings into any missing field beforehand so construction can proceed.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AttachmentStateChange private constructor(builder: Builder) {
    /**
     * If builder.attachmentArn is null, this throws with the given message, and the status check
     * on the next line never runs.
     */
    public val attachmentArn: kotlin.String = requireNotNull(builder.attachmentArn) { "A non-null value must be provided for attachmentArn" }
    public val status: kotlin.String = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.AttachmentStateChange = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AttachmentStateChange(")
        append("attachmentArn=$attachmentArn,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Both fields are non-null once constructed, so no null fallback is needed here, unlike
        // models whose fields are optional.
        var result = attachmentArn.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AttachmentStateChange

        if (attachmentArn != other.attachmentArn) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.AttachmentStateChange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attachmentArn: kotlin.String? = null
        public var status: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.AttachmentStateChange) : this() {
            this.attachmentArn = x.attachmentArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.AttachmentStateChange = AttachmentStateChange(this)

        // Replaces only null fields with empty strings and leaves values that are already set
        // alone. Called before build, it lets construction pass the non-null checks. It returns
        // the same Builder for chaining.
        internal fun correctErrors(): Builder {
            if (attachmentArn == null) {
                attachmentArn = ""
            }
            if (status == null) {
                status = ""
            }
            return this
        }
    }
}

/*
 * Bundles a list of attachment state changes with an optional cluster string as the read-only
 * input of a submit call. Values are set on the nested Builder and fixed by build through the
 * private constructor; copy opens a builder pre-filled from an existing instance. Nothing is
 * validated, so a null list and an empty list both pass through unchanged.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubmitAttachmentStateChangesRequest private constructor(builder: Builder) {
    public val attachments: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.AttachmentStateChange>? = builder.attachments
    public val cluster: kotlin.String? = builder.cluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SubmitAttachmentStateChangesRequest(")
        append("attachments=$attachments,")
        append("cluster=$cluster")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0, while an empty list uses List.hashCode, which is 1; with
        // cluster null the result is then 31*1+0 = 31, and equals likewise treats null and empty
        // as different.
        var result = attachments?.hashCode() ?: 0
        result = 31 * result + (cluster?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SubmitAttachmentStateChangesRequest

        if (attachments != other.attachments) return false
        if (cluster != other.cluster) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attachments: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.AttachmentStateChange>? = null
        public var cluster: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesRequest) : this() {
            // Assigns the list reference, so a request and its copy share one list; if that list
            // is mutated elsewhere, both objects see the change.
            this.attachments = x.attachments
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesRequest = SubmitAttachmentStateChangesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds an attachment's optional id, status, type and a list of KeyValuePair details. Values flow
 * from the mutable Builder into read-only properties when build calls the private constructor.
 * copy goes the other way: it loads an instance back into a Builder, applies the block and builds
 * again. Equality and hashing cover all four fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Attachment private constructor(builder: Builder) {
    /**
     * Stored as the same list reference the builder held. Equality compares elements pairwise in
     * order, following List.equals.
     */
    public val details: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = builder.details
    public val id: kotlin.String? = builder.id
    public val status: kotlin.String? = builder.status
    public val type: kotlin.String? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Attachment = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Attachment(")
        append("details=$details,")
        append("id=$id,")
        append("status=$status,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = details?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Attachment

        // details is compared first. Two attachments whose lists hold the same pairs in a
        // different order are not equal.
        if (details != other.details) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The new Builder receives the same details list instance, so the copy and this object share
     * one list unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Attachment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var details: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.KeyValuePair>? = null
        public var id: kotlin.String? = null
        public var status: kotlin.String? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Attachment) : this() {
            this.details = x.details
            this.id = x.id
            this.status = x.status
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Attachment = Attachment(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

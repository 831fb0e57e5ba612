/*
 * Records a creation Instant, an id and a message, all optional, in an immutable value made only
 * through the nested Builder. invoke starts from an empty Builder and copy from one holding this
 * instance's fields; both apply the caller's block and then build, which hands the builder to the
 * private constructor, so nothing here can fail. equals and hashCode use the three fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceEvent private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val id: kotlin.String? = builder.id
    public val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceEvent = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceEvent(")
        append("createdAt=$createdAt,")
        append("id=$id,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = createdAt?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next field's hash or 0, so with only id "a" set
        // the result is (0 * 31 + 97) * 31 + 0 = 3007.
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceEvent

        if (createdAt != other.createdAt) return false
        if (id != other.id) return false
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceEvent = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var id: kotlin.String? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceEvent) : this() {
            this.createdAt = x.createdAt
            this.id = x.id
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceEvent = ServiceEvent(this)

        internal fun correctErrors(): Builder {
            // No defaults are needed, since every field may be null.
            return this
        }
    }
}

/*
 * Holds an optional pair of instants named after and before, built through the nested Builder.
 * Either bound may be left null, and this class never compares the two, so after may be later than
 * before.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatedAt private constructor(builder: Builder) {
    public val after: aws.smithy.kotlin.runtime.time.Instant? = builder.after
    public val before: aws.smithy.kotlin.runtime.time.Instant? = builder.before

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.CreatedAt = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreatedAt(")
        append("after=$after,")
        append("before=$before")
        append(")")
    }

    /**
     * Computes 31 * hash(after) + hash(before), with null counting as 0. Because the two positions
     * are weighted differently, swapping the instants generally changes the hash: hashes 1 and 2
     * give 33, and swapped they give 63.
     */
    override fun hashCode(): kotlin.Int {
        var result = after?.hashCode() ?: 0
        result = 31 * result + (before?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreatedAt

        if (after != other.after) return false
        if (before != other.before) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.CreatedAt = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var after: aws.smithy.kotlin.runtime.time.Instant? = null
        public var before: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        // Copies both instants unchanged, so copy { before = x } changes only the upper bound and
        // keeps after.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.CreatedAt) : this() {
            this.after = x.after
            this.before = x.before
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.CreatedAt = CreatedAt(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

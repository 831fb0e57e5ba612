/*
 * Holds five nullable values set once through the nested Builder, either by invoke from scratch or
 * by copy from an existing instance. The class itself has no setters, so any change means building
 * a new object.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DaemonTaskDefinitionSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val deleteRequestedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.deleteRequestedAt
    public val registeredAt: aws.smithy.kotlin.runtime.time.Instant? = builder.registeredAt
    public val registeredBy: kotlin.String? = builder.registeredBy
    /**
     * Because DaemonTaskDefinitionStatus.fromValue always returns SdkUnknown, a status made
     * through it compares equal to another made from the same string.
     */
    public val status: aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DaemonTaskDefinitionSummary(")
        append("arn=$arn,")
        append("deleteRequestedAt=$deleteRequestedAt,")
        append("registeredAt=$registeredAt,")
        append("registeredBy=$registeredBy,")
        append("status=$status")
        append(")")
    }

    /**
     * Combines the five hashes in declaration order, with 0 for null. Example: setting only
     * registeredBy = "a" gives 97, which is then multiplied by 31 for status to give 3007.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (deleteRequestedAt?.hashCode() ?: 0)
        result = 31 * result + (registeredAt?.hashCode() ?: 0)
        result = 31 * result + (registeredBy?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Two summaries with all fields null are equal, and a null field never equals a set one; the
     * class check rejects any other type.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DaemonTaskDefinitionSummary

        if (arn != other.arn) return false
        if (deleteRequestedAt != other.deleteRequestedAt) return false
        if (registeredAt != other.registeredAt) return false
        if (registeredBy != other.registeredBy) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionSummary = Builder(this).apply(block).build()

    /**
     * Every property defaults to null and stays null unless the caller's block assigns it.
     */
    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var deleteRequestedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var registeredAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var registeredBy: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionStatus? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder with the source's current values so copy starts from an identical
        // state.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionSummary) : this() {
            this.arn = x.arn
            this.deleteRequestedAt = x.deleteRequestedAt
            this.registeredAt = x.registeredAt
            this.registeredBy = x.registeredBy
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionSummary = DaemonTaskDefinitionSummary(this)

        // Leaves every field as set and returns the same builder, allowing chained calls.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

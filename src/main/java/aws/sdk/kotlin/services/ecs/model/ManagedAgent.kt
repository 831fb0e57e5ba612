/*
 * Holds a ManagedAgentName, two free-form strings named lastStatus and reason, and a lastStartedAt
 * Instant. All four fields are optional and stored without checks. Instances come from Builder
 * through the companion invoke or through copy, which starts from the current values. equals,
 * hashCode and toString use every field in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedAgent private constructor(builder: Builder) {
    /**
     * This Instant type comes from the smithy runtime, and equality and hashing use that type's
     * own equals and hashCode.
     */
    public val lastStartedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastStartedAt
    public val lastStatus: kotlin.String? = builder.lastStatus
    public val name: aws.sdk.kotlin.services.ecs.model.ManagedAgentName? = builder.name
    public val reason: kotlin.String? = builder.reason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedAgent = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedAgent(")
        append("lastStartedAt=$lastStartedAt,")
        append("lastStatus=$lastStatus,")
        append("name=$name,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For example, only lastStatus "a" set gives ((0*31 + 97)*31 + 0)*31 + 0 = 93217.
        var result = lastStartedAt?.hashCode() ?: 0
        result = 31 * result + (lastStatus?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedAgent

        if (lastStartedAt != other.lastStartedAt) return false
        if (lastStatus != other.lastStatus) return false
        if (name != other.name) return false
        if (reason != other.reason) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedAgent = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastStartedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastStatus: kotlin.String? = null
        public var name: aws.sdk.kotlin.services.ecs.model.ManagedAgentName? = null
        public var reason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedAgent) : this() {
            this.lastStartedAt = x.lastStartedAt
            this.lastStatus = x.lastStatus
            this.name = x.name
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedAgent = ManagedAgent(this)

        // Returns the builder unchanged, because none of the four fields needs a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

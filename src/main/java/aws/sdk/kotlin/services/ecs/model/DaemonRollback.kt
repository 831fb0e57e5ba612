/*
 * Holds the details of one daemon rollback as an immutable value: a reason, the capacity providers
 * it was rolled back from, the target revision ARN and a start time, each of which may be null.
 * The constructor is private, so every instance comes from the nested Builder. The companion
 * invoke runs a configuration block on an empty Builder and then calls build. copy first fills a
 * Builder from an existing instance, so its block changes only the fields it sets. equals,
 * hashCode and toString all walk the same four fields in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Detailed information about a Daemon rollback.
 *
 * @param reason
 * The reason a Daemon rollback occurred.
 *
 * @param rollbackCapacityProviders
 * Capacity providers from which the Daemon was rolled back.
 *
 * @param rollbackTargetDaemonRevisionArn
 * The ARN of the target Daemon revision to which a rollback occurred.
 *
 * @param startedAt
 * The timestamp at which a Daemon rollback started.
 */
public class DaemonRollback private constructor(builder: Builder) {
    public val reason: kotlin.String? = builder.reason
    public val rollbackCapacityProviders: List<kotlin.String>? = builder.rollbackCapacityProviders
    public val rollbackTargetDaemonRevisionArn: kotlin.String? = builder.rollbackTargetDaemonRevisionArn
    public val startedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.startedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonRollback = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DaemonRollback(")
        append("reason=$reason,")
        append("rollbackCapacityProviders=$rollbackCapacityProviders,")
        append("rollbackTargetDaemonRevisionArn=$rollbackTargetDaemonRevisionArn,")
        append("startedAt=$startedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0. Each later field multiplies the running total by 31 and then adds
        // its own hash. With all four fields null the result is 0, and equal instances always
        // produce equal hashes.
        var result = reason?.hashCode() ?: 0
        result = 31 * result + (rollbackCapacityProviders?.hashCode() ?: 0)
        result = 31 * result + (rollbackTargetDaemonRevisionArn?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This returns false for null or for an object of any other runtime class, so the cast
        // below cannot throw.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ecs.model.DaemonRollback

        if (reason != other.reason) return false
        // List equality compares elements pairwise in order, so the same providers listed in a
        // different order make two rollbacks unequal.
        if (rollbackCapacityProviders != other.rollbackCapacityProviders) return false
        if (rollbackTargetDaemonRevisionArn != other.rollbackTargetDaemonRevisionArn) return false
        if (startedAt != other.startedAt) return false

        return true
    }

    /**
     * With the default empty block, the result is a new instance that is equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonRollback = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reason: kotlin.String? = null
        public var rollbackCapacityProviders: List<kotlin.String>? = null
        public var rollbackTargetDaemonRevisionArn: kotlin.String? = null
        public var startedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonRollback) : this() {
            this.reason = x.reason
            this.rollbackCapacityProviders = x.rollbackCapacityProviders
            this.rollbackTargetDaemonRevisionArn = x.rollbackTargetDaemonRevisionArn
            this.startedAt = x.startedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonRollback = aws.sdk.kotlin.services.ecs.model.DaemonRollback(this)

        // Returns the same builder and changes no field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

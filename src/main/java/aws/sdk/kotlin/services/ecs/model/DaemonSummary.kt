/*
 * Holds an immutable summary of one daemon: creation and update times, its ARN and its lifecycle
 * status, all nullable. Instances come only from the nested Builder, either through the companion
 * invoke, which configures a fresh Builder, or through copy, which starts from an existing
 * summary's values. equals, hashCode and toString each cover the same four fields in the same
 * order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of a Daemon.
 *
 * @param createdAt
 * The timestamp at which the Daemon was created.
 *
 * @param daemonArn
 * The ARN of the Daemon.
 *
 * @param status
 * The lifecycle status of the Daemon.
 * 			Possible values are `ACTIVE` and `DELETE_IN_PROGRESS`.
 *
 * @param updatedAt
 * The timestamp at which the Daemon was last updated.
 */
public class DaemonSummary private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val daemonArn: kotlin.String? = builder.daemonArn
    /**
     * An unrecognized status string is carried as DaemonStatus.SdkUnknown rather than being
     * dropped, provided it was parsed through fromValue.
     */
    public val status: aws.sdk.kotlin.services.ecs.model.DaemonStatus? = builder.status
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DaemonSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DaemonSummary(")
        append("createdAt=$createdAt,")
        append("daemonArn=$daemonArn,")
        append("status=$status,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (daemonArn?.hashCode() ?: 0)
        // Each known status is a singleton object, so its hash stays fixed within a run.
        // SdkUnknown is a data class, so its hash comes from the wrapped string.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.ecs.model.DaemonSummary

        if (createdAt != other.createdAt) return false
        if (daemonArn != other.daemonArn) return false
        // Two SdkUnknown statuses with the same string compare equal. A known object only equals
        // itself.
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Builder(this) carries over all four fields, so the block only needs to assign what should
     * differ.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DaemonSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var daemonArn: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.DaemonStatus? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DaemonSummary) : this() {
            this.createdAt = x.createdAt
            this.daemonArn = x.daemonArn
            this.status = x.status
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DaemonSummary = aws.sdk.kotlin.services.ecs.model.DaemonSummary(this)

        // Returns the builder unchanged, and build does not call it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

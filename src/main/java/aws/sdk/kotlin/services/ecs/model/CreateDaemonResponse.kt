/*
 * Holds the outcome of creating a daemon: a creation time, two identifiers and a status, each
 * nullable and taken from a Builder when build runs. Values are made through the companion invoke
 * or copy, and equals and hashCode use all four properties in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDaemonResponse private constructor(builder: Builder) {
    /**
     * createdAt uses the runtime's Instant type, so equality and hashing follow that type's own
     * equals and hashCode.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val daemonArn: kotlin.String? = builder.daemonArn
    public val deploymentArn: kotlin.String? = builder.deploymentArn
    public val status: aws.sdk.kotlin.services.ecs.model.DaemonStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.CreateDaemonResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateDaemonResponse(")
        append("createdAt=$createdAt,")
        append("daemonArn=$daemonArn,")
        append("deploymentArn=$deploymentArn,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from createdAt's hash and, for each later property, multiplies by 31 and adds its
        // hash or 0; with only status set to a value hashing to s, the result is just s.
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (daemonArn?.hashCode() ?: 0)
        result = 31 * result + (deploymentArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDaemonResponse

        if (createdAt != other.createdAt) return false
        if (daemonArn != other.daemonArn) return false
        if (deploymentArn != other.deploymentArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Copies all four properties into a Builder before the block runs, so the block overrides only
     * what it sets.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.CreateDaemonResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var daemonArn: kotlin.String? = null
        public var deploymentArn: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.DaemonStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.CreateDaemonResponse) : this() {
            this.createdAt = x.createdAt
            this.daemonArn = x.daemonArn
            this.deploymentArn = x.deploymentArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.CreateDaemonResponse = CreateDaemonResponse(this)

        // No property is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

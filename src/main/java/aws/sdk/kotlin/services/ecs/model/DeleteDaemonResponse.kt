/*
 * Keeps two timestamps, two strings and a DaemonStatus as one immutable value, assembled through
 * Builder. invoke starts from an all-null builder while copy starts from this instance's values.
 * Both finish in the private constructor, which reads each builder field once.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDaemonResponse private constructor(builder: Builder) {
    /**
     * createdAt and updatedAt are separate fields, and no ordering between them is enforced.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val daemonArn: kotlin.String? = builder.daemonArn
    public val deploymentArn: kotlin.String? = builder.deploymentArn
    public val status: aws.sdk.kotlin.services.ecs.model.DaemonStatus? = builder.status
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeleteDaemonResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteDaemonResponse(")
        append("createdAt=$createdAt,")
        append("daemonArn=$daemonArn,")
        append("deploymentArn=$deploymentArn,")
        append("status=$status,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Example: with only daemonArn = "a" set, the total is 97 after the second step, then three
     * more multiplications by 31 for the later fields end at 97 * 29791 = 2889727.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (daemonArn?.hashCode() ?: 0)
        result = 31 * result + (deploymentArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * After the identity and class checks, the fields are compared in declaration order and the
     * first difference returns false; timestamps compare through Instant's equality.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDaemonResponse

        if (createdAt != other.createdAt) return false
        if (daemonArn != other.daemonArn) return false
        if (deploymentArn != other.deploymentArn) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeleteDaemonResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var daemonArn: kotlin.String? = null
        public var deploymentArn: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.DaemonStatus? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        // Carries all five values over, so copy { status = null } clears only the status and keeps
        // the timestamps and strings.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeleteDaemonResponse) : this() {
            this.createdAt = x.createdAt
            this.daemonArn = x.daemonArn
            this.deploymentArn = x.deploymentArn
            this.status = x.status
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeleteDaemonResponse = DeleteDaemonResponse(this)

        // Returns this same builder without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

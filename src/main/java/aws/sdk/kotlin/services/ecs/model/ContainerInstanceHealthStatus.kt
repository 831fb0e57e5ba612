/*
 * Immutable pair of a list of per-check results and one overall state, assembled through its
 * Builder. The companion invoke builds from a block run on an empty Builder. copy seeds the
 * Builder with this instance's values, so the block only needs the fields that differ. Either
 * field may be null, and nothing ties overallStatus to the contents of details.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContainerInstanceHealthStatus private constructor(builder: Builder) {
    public val details: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckResult>? = builder.details
    public val overallStatus: aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckState? = builder.overallStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ContainerInstanceHealthStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ContainerInstanceHealthStatus(")
        append("details=$details,")
        append("overallStatus=$overallStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // details contributes its List hash, which depends on element order. The same results in
        // another order therefore give a different hash, matching the order-sensitive comparison
        // in equals.
        var result = details?.hashCode() ?: 0
        result = 31 * result + (overallStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContainerInstanceHealthStatus

        if (details != other.details) return false
        if (overallStatus != other.overallStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ContainerInstanceHealthStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var details: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckResult>? = null
        public var overallStatus: aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ContainerInstanceHealthStatus) : this() {
            // Assigns the same list reference, so the new Builder and the source share the details
            // list until it is replaced.
            this.details = x.details
            this.overallStatus = x.overallStatus
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ContainerInstanceHealthStatus = ContainerInstanceHealthStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

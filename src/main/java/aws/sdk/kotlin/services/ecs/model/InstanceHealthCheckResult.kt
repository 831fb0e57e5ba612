/*
 * Immutable record of one health-check outcome: two optional timestamps, an optional state, an
 * optional reason string and an optional check type, none of them required. It is built only
 * through its Builder, either via invoke from an empty Builder or via copy from a Builder
 * preloaded with this instance's fields. build then passes the builder to the private constructor,
 * which reads each field once. equals, hashCode and toString cover all five fields in declaration
 * order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceHealthCheckResult private constructor(builder: Builder) {
    public val lastStatusChange: aws.smithy.kotlin.runtime.time.Instant? = builder.lastStatusChange
    public val lastUpdated: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdated
    public val status: aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckState? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    public val type: aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckResult = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InstanceHealthCheckResult(")
        append("lastStatusChange=$lastStatusChange,")
        append("lastUpdated=$lastUpdated,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the five field hashes from left to right with the multiplier 31, counting null as
        // 0, so an instance with every field null hashes to 0. Int overflow wraps silently, and
        // the result stays the same for equal instances.
        var result = lastStatusChange?.hashCode() ?: 0
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class is final, so only another InstanceHealthCheckResult gets past this check to
        // the field comparisons.
        if (other == null || this::class != other::class) return false

        other as InstanceHealthCheckResult

        if (lastStatusChange != other.lastStatusChange) return false
        if (lastUpdated != other.lastUpdated) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastStatusChange: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastUpdated: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckState? = null
        public var statusReason: kotlin.String? = null
        public var type: aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckType? = null

        @PublishedApi
        internal constructor()

        // Copies each field reference into the new Builder, so copy shares the same Instant and
        // other objects rather than duplicating them.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckResult) : this() {
            this.lastStatusChange = x.lastStatusChange
            this.lastUpdated = x.lastUpdated
            this.status = x.status
            this.statusReason = x.statusReason
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckResult = InstanceHealthCheckResult(this)

        // Leaves every field as it is, since none is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

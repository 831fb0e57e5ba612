/*
 * Holds a list of alarm names and two flags as an immutable value, and the only way to make one is
 * through a Builder. The companion's invoke runs a block on an empty Builder, and copy runs it on
 * a Builder filled from this instance. Both end in build, which passes the Builder to the private
 * constructor. equals, hashCode and toString all use the same three fields in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeploymentAlarms private constructor(builder: Builder) {
    /**
     * Construction throws IllegalArgumentException when alarmNames is still null, so a Builder
     * must set it, or run correctErrors, before build.
     */
    public val alarmNames: kotlin.collections.List<kotlin.String> = requireNotNull(builder.alarmNames) { "A non-null value must be provided for alarmNames" }
    public val enable: kotlin.Boolean = builder.enable
    public val rollback: kotlin.Boolean = builder.rollback

    public companion object {
        /**
         * A block that leaves alarmNames unset makes this call throw at build.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeploymentAlarms = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeploymentAlarms(")
        append("alarmNames=$alarmNames,")
        append("enable=$enable,")
        append("rollback=$rollback")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = alarmNames.hashCode()
        // Example: an empty list (hash 1), enable true (1231) and rollback false (1237) give
        // 31*1+1231 = 1262, then 31*1262+1237 = 40359.
        result = 31 * result + enable.hashCode()
        result = 31 * result + rollback.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeploymentAlarms

        if (alarmNames != other.alarmNames) return false
        if (enable != other.enable) return false
        if (rollback != other.rollback) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeploymentAlarms = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alarmNames: kotlin.collections.List<kotlin.String>? = null
        public var enable: kotlin.Boolean = false
        public var rollback: kotlin.Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeploymentAlarms) : this() {
            this.alarmNames = x.alarmNames
            this.enable = x.enable
            this.rollback = x.rollback
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeploymentAlarms = DeploymentAlarms(this)

        // Puts an empty list in place of a null alarmNames so that build no longer fails on it; a
        // list that is already set is kept.
        internal fun correctErrors(): Builder {
            if (alarmNames == null) {
                alarmNames = emptyList()
            }
            return this
        }
    }
}

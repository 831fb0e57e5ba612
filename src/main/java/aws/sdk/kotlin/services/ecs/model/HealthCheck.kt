/*
 * Holds a health check: a required command list plus optional interval, retries, start period and
 * timeout, all Ints. The builder's fields are all nullable, and the private constructor enforces
 * the one rule, a non-null command, with requireNotNull. If correctErrors runs first, it fills a
 * missing command with an empty list, so the build then succeeds.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HealthCheck private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message if build runs while command is unset, e.g.
     * HealthCheck { interval = 30 }.
     */
    public val command: kotlin.collections.List<kotlin.String> = requireNotNull(builder.command) { "A non-null value must be provided for command" }
    /**
     * No range is checked here, so zero, a negative value or any other Int is kept as given.
     */
    public val interval: kotlin.Int? = builder.interval
    public val retries: kotlin.Int? = builder.retries
    public val startPeriod: kotlin.Int? = builder.startPeriod
    public val timeout: kotlin.Int? = builder.timeout

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.HealthCheck = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("HealthCheck(")
        append("command=$command,")
        append("interval=$interval,")
        append("retries=$retries,")
        append("startPeriod=$startPeriod,")
        append("timeout=$timeout")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // command cannot be null, so it is hashed directly; the optional Ints add 0 when they are
        // null.
        var result = command.hashCode()
        result = 31 * result + (interval?.hashCode() ?: 0)
        result = 31 * result + (retries?.hashCode() ?: 0)
        result = 31 * result + (startPeriod?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HealthCheck

        if (command != other.command) return false
        if (interval != other.interval) return false
        if (retries != other.retries) return false
        if (startPeriod != other.startPeriod) return false
        if (timeout != other.timeout) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.HealthCheck = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var command: kotlin.collections.List<kotlin.String>? = null
        public var interval: kotlin.Int? = null
        public var retries: kotlin.Int? = null
        public var startPeriod: kotlin.Int? = null
        public var timeout: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.HealthCheck) : this() {
            // The command carried over is non-null, so a copy fails requireNotNull only if its
            // block sets command back to null.
            this.command = x.command
            this.interval = x.interval
            this.retries = x.retries
            this.startPeriod = x.startPeriod
            this.timeout = x.timeout
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.HealthCheck = HealthCheck(this)

        internal fun correctErrors(): Builder {
            // Replacing null with an empty list lets build succeed. A command that is already set,
            // including an empty list, is kept unchanged.
            if (command == null) {
                command = emptyList()
            }
            return this
        }
    }
}

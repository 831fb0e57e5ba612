package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The monitoring configuration.
 */
public class MonitoringConfiguration private constructor(builder: Builder) {
    /**
     * The Amazon ECS metrics to be collected.
     */
    public val metricConfigurations: List<aws.sdk.kotlin.services.ecs.model.MetricConfiguration>? = builder.metricConfigurations

    public companion object {
        /**
         * Lets callers write MonitoringConfiguration { ... }, because the Builder constructors are
         * internal and cannot be reached from outside.
         */
        public operator fun invoke(block: Builder.() -> Unit): MonitoringConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MonitoringConfiguration(")
        append("metricConfigurations=$metricConfigurations)")
    }

    override fun hashCode(): Int {
        var result = metricConfigurations?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as MonitoringConfiguration

        // List equality compares element by element, so two separate lists with equal entries in
        // the same order count as equal.
        if (metricConfigurations != other.metricConfigurations) return false

        return true
    }

    /**
     * Compose current immutable object from the current builder properties.
     * This creates a new DSL builder instance with a copy of all properties set in this instance.
     * Since all nested properties are immutable, the new builder can only replace values. Nested properties cannot be configured
     * by mutation. To do so, they need to be replaced with a new instance assigned to the builder.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): MonitoringConfiguration {
        // Because copy is public and inline, its body is placed into calling code, so the Builder
        // constructor it calls must be @PublishedApi.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Amazon ECS metrics to be collected.
         */
        public var metricConfigurations: List<aws.sdk.kotlin.services.ecs.model.MetricConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.MonitoringConfiguration) : this() {
            // Assigns the same list, so the new builder starts from this instance's value.
            this.metricConfigurations = x.metricConfigurations
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.MonitoringConfiguration = MonitoringConfiguration(this)

        // Nothing needs correcting; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

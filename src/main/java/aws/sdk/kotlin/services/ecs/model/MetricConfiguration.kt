/*
 * Holds a required list of metric name strings and an Int resolution in seconds as an immutable
 * value built through its nested Builder. The constructor rejects a Builder whose metricNames is
 * null, while resolutionSeconds defaults to 0 in the Builder. correctErrors is the only step here
 * that turns a missing list into an empty one, and build does not call it.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MetricConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message. For example, invoke {
     * resolutionSeconds = 60 } fails at build time because metricNames was never set.
     */
    public val metricNames: kotlin.collections.List<kotlin.String> = requireNotNull(builder.metricNames) { "A non-null value must be provided for metricNames" }
    public val resolutionSeconds: kotlin.Int = builder.resolutionSeconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.MetricConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MetricConfiguration(")
        append("metricNames=$metricNames,")
        append("resolutionSeconds=$resolutionSeconds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The list's own hashCode and equals take element order into account, so lists holding the
        // same names in another order make the instances unequal.
        var result = metricNames.hashCode()
        result = 31 * result + resolutionSeconds.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricConfiguration

        if (metricNames != other.metricNames) return false
        if (resolutionSeconds != other.resolutionSeconds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.MetricConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metricNames: kotlin.collections.List<kotlin.String>? = null
        public var resolutionSeconds: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.MetricConfiguration) : this() {
            // The new Builder holds the same list object as x, not a copy of it.
            this.metricNames = x.metricNames
            this.resolutionSeconds = x.resolutionSeconds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.MetricConfiguration = MetricConfiguration(this)

        internal fun correctErrors(): Builder {
            // Replacing null with emptyList lets a later build pass the non-null check; a list
            // that is already set, even an empty one, is left as it is.
            if (metricNames == null) {
                metricNames = emptyList()
            }
            return this
        }
    }
}

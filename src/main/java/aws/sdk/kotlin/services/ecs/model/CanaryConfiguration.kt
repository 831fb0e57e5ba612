/*
 * Holds the two optional canary settings of a service as an immutable value. Instances come only
 * from the companion invoke or from copy, and both fill a Builder and call build(). The private
 * constructor then reads the builder once. Either setting is null when unset, and equality,
 * hashing and the string form all use both settings.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * The canary configuration for a service.
 */
public class CanaryConfiguration private constructor(builder: Builder) {
    public val canaryBakeTimeInMinutes: kotlin.Int? = builder.canaryBakeTimeInMinutes

    public val canaryPercent: kotlin.Double? = builder.canaryPercent

    override fun toString(): kotlin.String = buildString {
        append("CanaryConfiguration(")
        append("canaryBakeTimeInMinutes=$canaryBakeTimeInMinutes,")
        append("canaryPercent=$canaryPercent")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Nulls count as 0, so a bake time of 10 with no percent gives 31 * 10 + 0 = 310.
        var result = canaryBakeTimeInMinutes ?: 0
        result = 31 * result + (canaryPercent?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CanaryConfiguration

        if (canaryBakeTimeInMinutes != other.canaryBakeTimeInMinutes) return false
        // Null percents match only each other. Non-null ones use boxed Double equality, under
        // which NaN equals NaN and 0.0 differs from -0.0.
        if (!(canaryPercent?.equals(other.canaryPercent) ?: (other.canaryPercent == null))) return false

        return true
    }

    /**
     * Creates a copy of this `CanaryConfiguration` with the given builder block applied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CanaryConfiguration = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CanaryConfiguration = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var canaryBakeTimeInMinutes: kotlin.Int? = null
        public var canaryPercent: kotlin.Double? = null

        /**
         * Initializes a new `CanaryConfiguration` builder.
         */
        @PublishedApi
        internal constructor()

        /**
         * Initializes a new `CanaryConfiguration` builder with the pre-set property values taken from the
         * given [x] instance.
         */
        @PublishedApi
        internal constructor(x: CanaryConfiguration) : this() {
            // Both fields are copied, so a copy block changes only the settings it assigns.
            this.canaryBakeTimeInMinutes = x.canaryBakeTimeInMinutes
            this.canaryPercent = x.canaryPercent
        }

        @kotlin.PublishedApi
        internal fun build(): CanaryConfiguration = CanaryConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/*
 * Holds an optional whole-number setting and an optional fractional one as an immutable value
 * assembled through its Builder. invoke starts from an empty Builder and copy from one filled with
 * the current values, and both apply the caller's block before build. No range or presence check
 * is made anywhere, so any Int, any Double or null passes straight through to the built object.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LinearConfiguration private constructor(builder: Builder) {
    public val stepBakeTimeInMinutes: kotlin.Int? = builder.stepBakeTimeInMinutes
    public val stepPercent: kotlin.Double? = builder.stepPercent

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.LinearConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LinearConfiguration(")
        append("stepBakeTimeInMinutes=$stepBakeTimeInMinutes,")
        append("stepPercent=$stepPercent")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Worked example: stepBakeTimeInMinutes = 5 with stepPercent unset gives 5 here, then 31 ×
        // 5 + 0 = 155.
        var result = stepBakeTimeInMinutes?.hashCode() ?: 0
        result = 31 * result + (stepPercent?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LinearConfiguration

        if (stepBakeTimeInMinutes != other.stepBakeTimeInMinutes) return false
        if (stepPercent != other.stepPercent) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.LinearConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stepBakeTimeInMinutes: kotlin.Int? = null
        public var stepPercent: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.LinearConfiguration) : this() {
            this.stepBakeTimeInMinutes = x.stepBakeTimeInMinutes
            this.stepPercent = x.stepPercent
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.LinearConfiguration = LinearConfiguration(this)

        // Performs no correction and hands back this same builder, so build still sees every field
        // exactly as it was set, including nulls.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

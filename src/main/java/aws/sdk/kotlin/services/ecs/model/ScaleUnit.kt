/*
 * Maps the wire string for a scale unit to a typed value and back. fromValue turns "PERCENT" into
 * the Percent singleton and wraps any other string in SdkUnknown, and each case's value property
 * returns the string it came from.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class ScaleUnit {
    public abstract val value: kotlin.String

    public object Percent : aws.sdk.kotlin.services.ecs.model.ScaleUnit() {
        override val value: kotlin.String
            get() = "PERCENT"

        override fun toString(): kotlin.String = "Percent"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.ecs.model.ScaleUnit() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.ecs.model.ScaleUnit = when (value) {
            "PERCENT" -> aws.sdk.kotlin.services.ecs.model.ScaleUnit.Percent
            else -> aws.sdk.kotlin.services.ecs.model.ScaleUnit.SdkUnknown(value)
        }

        /**
         * Lists only the known singletons and never an SdkUnknown instance; the list is built on
         * first access.
         */
        private val values: List<aws.sdk.kotlin.services.ecs.model.ScaleUnit> by lazy {
            listOf(
                aws.sdk.kotlin.services.ecs.model.ScaleUnit.Percent
            )
        }

        public fun values(): List<aws.sdk.kotlin.services.ecs.model.ScaleUnit> = values
    }
}

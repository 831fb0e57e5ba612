/*
 * Wraps a health status string in a sealed type with one variant, SdkUnknown, which keeps the raw
 * text and shows it in toString as SdkUnknown(text).
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class HealthStatus {
    public abstract val value: kotlin.String

    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ecs.model.HealthStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * No constant is known to this client yet, so every string becomes SdkUnknown.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.ecs.model.HealthStatus = SdkUnknown(value)

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.HealthStatus> = values

        /**
         * Created lazily on first use, and empty because no named variant exists.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.HealthStatus> by lazy {
            listOf()
        }
    }
}

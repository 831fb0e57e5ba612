/*
 * Converts any string into the closed StabilityStatus type by wrapping it in SdkUnknown, its only
 * subclass; values() gives back an empty list.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class StabilityStatus {
    public abstract val value: kotlin.String

    /**
     * The data class makes equality and hashing follow the wrapped string alone.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ecs.model.StabilityStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * No constant is known to this client yet, so every string becomes SdkUnknown.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.ecs.model.StabilityStatus = SdkUnknown(value)

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.StabilityStatus> = values

        /**
         * Built on the first call to values() and reused for later calls; it holds nothing.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.StabilityStatus> by lazy {
            listOf()
        }
    }
}

/*
 * Sealed string-backed type with one shown case, SdkUnknown, which keeps the raw string in value;
 * values returns a list that is created lazily and is empty.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class InstanceGeneration {
    public abstract val value: kotlin.String

    /**
     * As a data class, two SdkUnknown values are equal when their strings match.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ecs.model.InstanceGeneration() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * No constant is known to this client yet, so every string becomes SdkUnknown.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.ecs.model.InstanceGeneration = SdkUnknown(value)

        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.InstanceGeneration> = values

        private val values: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.InstanceGeneration> by lazy {
            listOf()
        }
    }
}

/*
 * Turns an assign-public-IP setting string into a sealed value. fromValue wraps any input in
 * SdkUnknown without checking it, and values() lists the known constants, of which there are none.
 */
package aws.sdk.kotlin.services.ecs.model

public sealed class AssignPublicIp {
    public abstract val value: kotlin.String

    public data class SdkUnknown(public override val value: kotlin.String) : aws.sdk.kotlin.services.ecs.model.AssignPublicIp() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * No constant is known to this client yet, so every string becomes SdkUnknown.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.ecs.model.AssignPublicIp = SdkUnknown(value)

        /**
         * Returns the lazily built list, which is empty, so searching it never finds a match and
         * fromValue is the only way to obtain an instance.
         */
        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.AssignPublicIp> = values

        private val values: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.AssignPublicIp> by lazy {
            listOf()
        }
    }
}

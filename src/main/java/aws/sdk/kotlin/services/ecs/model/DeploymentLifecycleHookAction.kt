/*
 * Turns the wire strings for a timeout action into values of a closed type, with a fallback for
 * strings it does not list. fromValue matches the string exactly; any other string becomes
 * SdkUnknown holding the raw text, so value always returns the original string.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * An action to perform upon a timeout.
 */
public sealed class DeploymentLifecycleHookAction {
    /**
     * Action to continue the deployment.
     */
    public object Continue : DeploymentLifecycleHookAction() {
        override val value: kotlin.String = "CONTINUE"
        override fun toString(): kotlin.String = "Continue"
    }

    /**
     * Action to rollback the deployment.
     */
    public object Rollback : DeploymentLifecycleHookAction() {
        override val value: kotlin.String = "ROLLBACK"
        override fun toString(): kotlin.String = "Rollback"
    }
    /**
     * Equality and hash use only value, so two instances made from the same unlisted string
     * compare equal.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : DeploymentLifecycleHookAction() {
        public override fun toString(): kotlin.String = "SdkUnknown($value)"
        public override fun hashCode(): kotlin.Int = value.hashCode()
        public override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is SdkUnknown) return false
            if (value != other.value) return false
            return true
        }
    }

    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is case-sensitive: "continue" yields SdkUnknown("continue"), not Continue.
         */
        public fun fromValue(value: kotlin.String): DeploymentLifecycleHookAction = when (value) {
            "CONTINUE" -> Continue
            "ROLLBACK" -> Rollback
            else -> SdkUnknown(value)
        }

        public fun values(): List<DeploymentLifecycleHookAction> = values

        /**
         * Built on first use and holds only the two named objects, never SdkUnknown.
         */
        private val values: List<DeploymentLifecycleHookAction> by lazy {
            listOf(
                Continue,
                Rollback
            )
        }
    }
}

/*
 * Carries two optional timeout counts in seconds, both nullable, in an immutable object made
 * through its Builder. Nothing is required, so build() cannot fail and correctErrors has no field
 * to repair. equals, hashCode and toString cover both fields in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimeoutConfiguration private constructor(builder: Builder) {
    /**
     * Null means the value was left unset. Any Int, including zero or a negative number, is stored
     * as given.
     */
    public val idleTimeoutSeconds: kotlin.Int? = builder.idleTimeoutSeconds
    public val perRequestTimeoutSeconds: kotlin.Int? = builder.perRequestTimeoutSeconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.TimeoutConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TimeoutConfiguration(")
        append("idleTimeoutSeconds=$idleTimeoutSeconds,")
        append("perRequestTimeoutSeconds=$perRequestTimeoutSeconds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Worked example: idleTimeoutSeconds 2 and perRequestTimeoutSeconds 5 give 31 * 2 + 5 =
        // 67. Both null give 0, because a null field counts as 0.
        var result = idleTimeoutSeconds?.hashCode() ?: 0
        result = 31 * result + (perRequestTimeoutSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimeoutConfiguration

        if (idleTimeoutSeconds != other.idleTimeoutSeconds) return false
        if (perRequestTimeoutSeconds != other.perRequestTimeoutSeconds) return false

        return true
    }

    /**
     * Keeps both current values unless the block changes them. Setting a field to null in the
     * block clears it in the copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.TimeoutConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var idleTimeoutSeconds: kotlin.Int? = null
        public var perRequestTimeoutSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.TimeoutConfiguration) : this() {
            this.idleTimeoutSeconds = x.idleTimeoutSeconds
            this.perRequestTimeoutSeconds = x.perRequestTimeoutSeconds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.TimeoutConfiguration = TimeoutConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Pairs a required threshold type with an integer value in an immutable object made only through
 * its Builder. The constructor rejects a null type. value has no null state and falls back to the
 * builder's 0. copy goes through the same Builder path, so its result passes the same check.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ThresholdConfiguration private constructor(builder: Builder) {
    public val type: aws.sdk.kotlin.services.ecs.model.ThresholdType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    /**
     * An unset value and an explicit 0 give equal objects, because the builder starts value at 0.
     */
    public val value: kotlin.Int = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ThresholdConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThresholdConfiguration(")
        append("type=$type,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: two objects with the same type and values 3 and 4 have hashes that differ by
        // exactly 1, because an Int hashes to itself and the 31 times the type hash is shared.
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThresholdConfiguration

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ThresholdConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: aws.sdk.kotlin.services.ecs.model.ThresholdType? = null
        public var value: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ThresholdConfiguration) : this() {
            this.type = x.type
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ThresholdConfiguration = ThresholdConfiguration(this)

        // Replaces a missing type with a SdkUnknown placeholder, which lets build() succeed. The
        // value field needs no repair.
        internal fun correctErrors(): Builder {
            if (type == null) {
                type = aws.sdk.kotlin.services.ecs.model.ThresholdType.SdkUnknown("no value provided")
            }
            return this
        }
    }
}

package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A scale amount for a task set, given as a value and its unit of measure.
 */
public class Scale private constructor(builder: Builder) {
    public companion object {
        /**
         * Fields the block leaves unset keep their defaults: unit stays null and value stays 0.0.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Scale = Builder().apply(block).build()
    }

    /**
     * The unit of measure for the scale value.
     */
    public val unit: aws.sdk.kotlin.services.ecs.model.ScaleUnit? = builder.unit
    /**
     * The value to scale the task set by, in the given unit.
     */
    public val value: kotlin.Double = builder.value

    override fun toString(): String = buildString {
        append("Scale(")
        append("unit=$unit,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = unit?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Scale

        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    /**
     * The builder starts from this instance's fields, so the block only has to set what changes.
     * This instance is left unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Scale {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The unit of measure for the scale value.
         */
        public var unit: aws.sdk.kotlin.services.ecs.model.ScaleUnit? = null
        /**
         * The value to scale the task set by, in the given unit.
         */
        public var `value`: kotlin.Double = 0.0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Scale) : this() {
            this.unit = x.unit
            this.`value` = x.`value`
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Scale = Scale(this)

        /**
         * Nothing needs filling in here because unit is optional and value already defaults to
         * 0.0.
         */
        internal fun correctErrors(): Builder = this.apply {
        }
    }
}

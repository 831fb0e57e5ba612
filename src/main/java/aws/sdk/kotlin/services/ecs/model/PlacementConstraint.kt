/*
 * Holds an immutable pair of an optional expression and an optional PlacementConstraintType,
 * filled only through the nested Builder. The companion invoke runs a block on a fresh Builder and
 * then builds, while copy first seeds the Builder from an existing instance so that unchanged
 * fields carry over. equals and hashCode both use the two fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object representing a constraint on task placement.
 */
public class PlacementConstraint private constructor(builder: Builder) {
    /**
     * The expression to apply to the constraint.
     */
    public val expression: String? = builder.expression

    /**
     * The type of constraint.
     */
    public val type: PlacementConstraintType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.PlacementConstraint {
            val builder = Builder()
            // Any field the block leaves unset stays null, and build performs no checks.
            block.invoke(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("PlacementConstraint(")
        append("expression=$expression,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an instance with both fields null hashes to 0. With only
        // expression "e" set, the result is 31 * "e".hashCode().
        var result = expression?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This also returns false for null, since other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as PlacementConstraint

        if (expression != other.expression) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Creates a copy of this PlacementConstraint with the given builder lambda applied
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.PlacementConstraint {
        // Builder(this) copies both fields before the block runs, so the block only overrides what
        // it assigns.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The expression to apply to the constraint.
         */
        public var expression: String? = null

        /**
         * The type of constraint.
         */
        public var type: aws.sdk.kotlin.services.ecs.model.PlacementConstraintType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.PlacementConstraint) : this() {
            this.expression = x.expression
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.PlacementConstraint = PlacementConstraint(this)

        /**
         * Returns the same builder without changing any field.
         */
        internal fun correctErrors(): Builder = this
    }
}

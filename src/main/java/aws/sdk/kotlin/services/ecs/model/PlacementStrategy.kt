/*
 * Pairs an optional field string with an optional PlacementStrategyType as an immutable value
 * built through its nested Builder. The companion invoke starts from an empty Builder, and copy
 * starts from one holding this instance's values. build then passes the Builder to the private
 * constructor. Nothing here checks whether field fits the chosen type.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PlacementStrategy private constructor(builder: Builder) {
    public val field: kotlin.String? = builder.field
    public val type: aws.sdk.kotlin.services.ecs.model.PlacementStrategyType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.PlacementStrategy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PlacementStrategy(")
        append("field=$field,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // field is hashed first and multiplied by 31 before type is added, in the same order that
        // equals compares them; with both null the hash is 0.
        var result = field?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PlacementStrategy

        if (field != other.field) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The default empty block makes copy() return a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.PlacementStrategy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var field: kotlin.String? = null
        public var type: aws.sdk.kotlin.services.ecs.model.PlacementStrategyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.PlacementStrategy) : this() {
            this.field = x.field
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.PlacementStrategy = PlacementStrategy(this)

        // No field needs a default, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

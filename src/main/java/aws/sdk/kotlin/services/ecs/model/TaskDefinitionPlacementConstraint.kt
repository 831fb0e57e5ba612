/*
 * Holds an immutable placement constraint made of an optional expression string and an optional
 * constraint type, created only through the nested Builder. The companion invoke runs a
 * configuration block on an empty Builder and then builds it. copy seeds the Builder from an
 * existing instance, so the block changes only the fields it assigns and the original stays as it
 * was. equals, hashCode and toString all read the two fields in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskDefinitionPlacementConstraint private constructor(builder: Builder) {
    public val expression: kotlin.String? = builder.expression
    public val type: aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraintType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraint = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TaskDefinitionPlacementConstraint(")
        append("expression=$expression,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0. For example, when both fields are null the hash is 31 * 0 + 0
        // = 0, the same as the hash of any other instance with both fields unset.
        var result = expression?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This compares runtime classes, so an object of any other type is unequal before the cast
        // below can fail.
        if (other == null || this::class != other::class) return false

        other as TaskDefinitionPlacementConstraint

        if (expression != other.expression) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The default empty block returns an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expression: kotlin.String? = null
        public var type: aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraintType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraint) : this() {
            this.expression = x.expression
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraint = TaskDefinitionPlacementConstraint(this)

        // Neither field is required, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

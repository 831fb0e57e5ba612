/*
 * Immutable result of a deregister call that carries one optional TaskDefinition. As with the
 * request, invoke or copy runs a DSL block on a Builder, and build hands it to the private
 * constructor. equals, hashCode and toString all work off that one field.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeregisterTaskDefinitionResponse private constructor(builder: Builder) {
    public val taskDefinition: aws.sdk.kotlin.services.ecs.model.TaskDefinition? = builder.taskDefinition

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeregisterTaskDefinitionResponse(")
        // The nested TaskDefinition is printed through its own toString. A null field shows as
        // taskDefinition=null.
        append("taskDefinition=$taskDefinition")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = taskDefinition?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeregisterTaskDefinitionResponse

        // Compares the nested objects with their own equals. Two responses match only when their
        // TaskDefinition values are equal or both are null.
        if (taskDefinition != other.taskDefinition) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var taskDefinition: aws.sdk.kotlin.services.ecs.model.TaskDefinition? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionResponse) : this() {
            // Copies the reference held by x, so the new builder and x point to the same
            // TaskDefinition object until the block replaces it.
            this.taskDefinition = x.taskDefinition
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionResponse = DeregisterTaskDefinitionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Immutable holder for the one task-definition string sent in a deregister call. It can only be
 * built through a DSL block: invoke or copy fills a Builder, and build passes that Builder to the
 * private constructor, which reads the field once. Equality, hashing and printing all depend on
 * that single nullable field.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeregisterTaskDefinitionRequest private constructor(builder: Builder) {
    public val taskDefinition: kotlin.String? = builder.taskDefinition

    public companion object {
        /**
         * Lets callers write DeregisterTaskDefinitionRequest { taskDefinition = "family:1" }. Any
         * property the block leaves alone stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeregisterTaskDefinitionRequest(")
        append("taskDefinition=$taskDefinition")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field hashes to 0, so a request with nothing set always hashes to 0.
        var result = taskDefinition?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeregisterTaskDefinitionRequest

        if (taskDefinition != other.taskDefinition) return false

        return true
    }

    /**
     * Starts a Builder from this instance's value, so the block changes only what it assigns and
     * the original request keeps its value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var taskDefinition: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionRequest) : this() {
            this.taskDefinition = x.taskDefinition
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionRequest = DeregisterTaskDefinitionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

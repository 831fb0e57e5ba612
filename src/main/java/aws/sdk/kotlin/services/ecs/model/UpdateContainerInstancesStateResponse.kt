/*
 * Carries the result of the container-instance state change: the updated container instances and a
 * list of failures. Both are nullable, are built once from a Builder and do not change afterwards.
 * Objects come only from the companion invoke or from copy, because the constructor is private;
 * both apply a block to a Builder and call build. Value equality, hashing and the text form all
 * use the two lists, so two responses whose lists hold equal elements in the same order are equal.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateContainerInstancesStateResponse private constructor(builder: Builder) {
    public val containerInstances: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ContainerInstance>? = builder.containerInstances
    public val failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Failure>? = builder.failures

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateContainerInstancesStateResponse(")
        append("containerInstances=$containerInstances,")
        append("failures=$failures")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = containerInstances?.hashCode() ?: 0
        // A null list adds 0, while an empty list adds 1, the List hash of no elements. The two
        // therefore hash differently and are not equal.
        result = 31 * result + (failures?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Checking the exact runtime class keeps equals symmetric: an object of any other class is
        // never equal to this one, whatever it holds.
        if (other == null || this::class != other::class) return false

        other as UpdateContainerInstancesStateResponse

        if (containerInstances != other.containerInstances) return false
        if (failures != other.failures) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var containerInstances: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ContainerInstance>? = null
        public var failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Failure>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateResponse) : this() {
            this.containerInstances = x.containerInstances
            this.failures = x.failures
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateResponse = UpdateContainerInstancesStateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

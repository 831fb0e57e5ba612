/*
 * Holds the inputs of a request that changes the state of a list of container instances. It is an
 * immutable object whose three nullable values are taken from a mutable Builder once, at
 * construction. Callers fill a Builder through the companion invoke, or through copy, which seeds
 * a Builder from an existing object. Both then call build, which passes the Builder to the private
 * constructor. equals, hashCode and toString read the same three values in the same order, so
 * adding a value means changing each of them and the Builder's copying constructor.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateContainerInstancesStateRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    /**
     * The list is held by reference here and in the Builder. Neither build nor copy duplicates it,
     * so a mutable list passed in stays shared with the built object.
     */
    public val containerInstances: kotlin.collections.List<kotlin.String>? = builder.containerInstances
    public val status: aws.sdk.kotlin.services.ecs.model.ContainerInstanceStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateContainerInstancesStateRequest(")
        append("cluster=$cluster,")
        append("containerInstances=$containerInstances,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cluster?.hashCode() ?: 0
        // Example: a cluster hashing to 5, a null list and a status hashing to 2 give
        // 31*(31*5+0)+2 = 4807. Int arithmetic wraps on overflow instead of failing.
        result = 31 * result + (containerInstances?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateContainerInstancesStateRequest

        if (cluster != other.cluster) return false
        if (containerInstances != other.containerInstances) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var containerInstances: kotlin.collections.List<kotlin.String>? = null
        public var status: aws.sdk.kotlin.services.ecs.model.ContainerInstanceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateRequest) : this() {
            this.cluster = x.cluster
            this.containerInstances = x.containerInstances
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateRequest = UpdateContainerInstancesStateRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

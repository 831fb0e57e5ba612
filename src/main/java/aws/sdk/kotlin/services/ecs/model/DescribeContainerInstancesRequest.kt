/*
 * Immutable request naming a cluster, the container instances to describe in it, and extra fields
 * to include. A DSL block sets these on a Builder via invoke or copy, and build passes the Builder
 * to the private constructor. Equality, hashing and the printed form all take cluster,
 * containerInstances and include in that order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeContainerInstancesRequest private constructor(builder: Builder) {
    /**
     * Stored as a plain nullable string. Nothing here checks its format.
     */
    public val cluster: kotlin.String? = builder.cluster
    public val containerInstances: kotlin.collections.List<kotlin.String>? = builder.containerInstances
    public val include: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ContainerInstanceField>? = builder.include

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeContainerInstancesRequest(")
        append("cluster=$cluster,")
        append("containerInstances=$containerInstances,")
        // The last field has no trailing comma, so the closing parenthesis follows it directly.
        append("include=$include")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Seeds the hash from cluster alone. For example, with only include set, the steps give 0,
        // then 31 * 0 + 0 = 0, then 31 * 0 + include.hashCode(), which is just include's hash.
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (containerInstances?.hashCode() ?: 0)
        result = 31 * result + (include?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Uses a class comparison rather than an is check, so only another
        // DescribeContainerInstancesRequest can compare equal.
        if (other == null || this::class != other::class) return false

        other as DescribeContainerInstancesRequest

        if (cluster != other.cluster) return false
        if (containerInstances != other.containerInstances) return false
        if (include != other.include) return false

        return true
    }

    /**
     * With the default empty block this returns an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var containerInstances: kotlin.collections.List<kotlin.String>? = null
        public var include: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ContainerInstanceField>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesRequest) : this() {
            this.cluster = x.cluster
            this.containerInstances = x.containerInstances
            this.include = x.include
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesRequest = DescribeContainerInstancesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

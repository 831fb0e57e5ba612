/*
 * Bundles an optional cluster string, an optional list of task identifiers and an optional list of
 * TaskField options. The value is set once through its Builder and is then only read. Construction
 * runs Builder, then the block, then build, then the private constructor, whether it starts from
 * the companion invoke or from copy. equals, hashCode and toString each walk the same three fields
 * in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeTasksRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    public val include: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.TaskField>? = builder.include
    public val tasks: kotlin.collections.List<kotlin.String>? = builder.tasks

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeTasksRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeTasksRequest(")
        append("cluster=$cluster,")
        append("include=$include,")
        append("tasks=$tasks")
        append(")")
    }

    /**
     * Worked case: with cluster null, include null and tasks hashing to t, the result is 31*(31*0
     * + 0) + t = t.
     */
    override fun hashCode(): kotlin.Int {
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (include?.hashCode() ?: 0)
        result = 31 * result + (tasks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeTasksRequest

        if (cluster != other.cluster) return false
        if (include != other.include) return false
        if (tasks != other.tasks) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeTasksRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var include: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.TaskField>? = null
        public var tasks: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        // This constructor is internal but published, so the inline copy, which is expanded in
        // callers' code, can still call it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeTasksRequest) : this() {
            this.cluster = x.cluster
            this.include = x.include
            this.tasks = x.tasks
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeTasksRequest = DescribeTasksRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

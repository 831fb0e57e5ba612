/*
 * Carries four optional inputs: a cluster string, a service string, a list of task set identifiers
 * and a list of TaskSetField values. They sit in a read-only object assembled through its Builder.
 * The companion invoke and copy both run the caller's block against a Builder, then call build,
 * which hands the Builder to the private constructor. copy first seeds the Builder from an
 * existing instance, so fields the block leaves alone keep their old values. No field is required
 * and correctErrors changes nothing, so an empty block yields an object with every field null.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeTaskSetsRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    public val include: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.TaskSetField>? = builder.include
    public val service: kotlin.String? = builder.service
    public val taskSets: kotlin.collections.List<kotlin.String>? = builder.taskSets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeTaskSetsRequest(")
        append("cluster=$cluster,")
        append("include=$include,")
        append("service=$service,")
        append("taskSets=$taskSets")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields fold in declaration order, so swapping two field values, such as cluster and
        // service, normally changes the hash.
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (include?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        result = 31 * result + (taskSets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class test rejects any object not of this class before the cast below, so that
        // cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeTaskSetsRequest

        if (cluster != other.cluster) return false
        if (include != other.include) return false
        if (service != other.service) return false
        if (taskSets != other.taskSets) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var include: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.TaskSetField>? = null
        public var service: kotlin.String? = null
        public var taskSets: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsRequest) : this() {
            this.cluster = x.cluster
            this.include = x.include
            this.service = x.service
            this.taskSets = x.taskSets
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsRequest = DescribeTaskSetsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

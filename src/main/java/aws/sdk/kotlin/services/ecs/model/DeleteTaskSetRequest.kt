/*
 * Gathers cluster, service and taskSet strings plus a nullable force flag into one immutable value
 * made through Builder; no field is required or validated before build.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTaskSetRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    /**
     * Has three states, null, true and false, and equals and hashCode keep null distinct from
     * false.
     */
    public val force: kotlin.Boolean? = builder.force
    public val service: kotlin.String? = builder.service
    public val taskSet: kotlin.String? = builder.taskSet

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DeleteTaskSetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteTaskSetRequest(")
        append("cluster=$cluster,")
        append("force=$force,")
        append("service=$service,")
        append("taskSet=$taskSet")
        append(")")
    }

    /**
     * A Boolean hashes to 1231 for true and 1237 for false, and null adds 0. Example: only force =
     * true gives 1231, then two multiplications by 31 for service and taskSet give 1231 * 961 =
     * 1182991.
     */
    override fun hashCode(): kotlin.Int {
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (force?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        result = 31 * result + (taskSet?.hashCode() ?: 0)
        return result
    }

    /**
     * Requests with force null and force false are not equal, because the comparison uses == on
     * the nullable Boolean.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteTaskSetRequest

        if (cluster != other.cluster) return false
        if (force != other.force) return false
        if (service != other.service) return false
        if (taskSet != other.taskSet) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DeleteTaskSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var force: kotlin.Boolean? = null
        public var service: kotlin.String? = null
        public var taskSet: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies all four values, so copy { force = true } keeps cluster, service and taskSet from
        // the source.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DeleteTaskSetRequest) : this() {
            this.cluster = x.cluster
            this.force = x.force
            this.service = x.service
            this.taskSet = x.taskSet
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DeleteTaskSetRequest = DeleteTaskSetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

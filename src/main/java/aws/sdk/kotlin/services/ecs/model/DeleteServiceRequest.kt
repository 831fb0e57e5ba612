package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input for the [DeleteService] operation.
 */
public class DeleteServiceRequest private constructor(builder: Builder) {
    /**
     * The short name or full Amazon Resource Name (ARN) of the cluster that hosts the service to delete.
     */
    public val cluster: String? = builder.cluster

    /**
     * If `true`, allows you to delete a service even if it has not been scaled down to zero tasks.
     */
    public val force: Boolean? = builder.force

    /**
     * The name of the service to delete.
     */
    public val service: String? = builder.service

    public companion object {
        /**
         * Builds through the DSL block; the builder's internal constructors are marked
         * PublishedApi so this inline call can reach them from callers' code.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteServiceRequest = Builder().apply(block).build()
    }
    public override fun toString(): String = buildString {
        append("DeleteServiceRequest(")
        append("cluster=$cluster,")
        append("force=$force,")
        append("service=$service")
        append(")")
    }

    /**
     * Folds the fields in declaration order with factor 31, and a null field counts as 0; this
     * must change together with equals whenever a field is added.
     */
    public override fun hashCode(): Int {
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (force?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match rather than an is-check.
        if (other == null || this::class != other::class) return false

        other as DeleteServiceRequest

        if (cluster != other.cluster) return false
        // A null force and false are unequal, so an unset flag never matches an explicit false.
        if (force != other.force) return false
        if (service != other.service) return false

        return true
    }

    /**
     * Fields are copied by reference into a fresh builder, and the block changes only the new
     * request.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteServiceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The short name or full Amazon Resource Name (ARN) of the cluster that hosts the service to delete.
         */
        public var cluster: String? = null

        /**
         * If `true`, allows you to delete a service even if it has not been scaled down to zero tasks.
         */
        public var force: Boolean? = null

        /**
         * The name of the service to delete.
         */
        public var service: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteServiceRequest): this() {
            this.cluster = x.cluster
            this.force = x.force
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): DeleteServiceRequest = DeleteServiceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

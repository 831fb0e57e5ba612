/*
 * Immutable request naming a cluster, the services to describe and extra fields to include. Values
 * are set on a Builder through invoke or copy, and build passes the Builder to the private
 * constructor. equals, hashCode and toString all visit cluster, include and services in that
 * order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeServicesRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    public val include: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceField>? = builder.include
    public val services: kotlin.collections.List<kotlin.String>? = builder.services

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeServicesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeServicesRequest(")
        append("cluster=$cluster,")
        append("include=$include,")
        append("services=$services")
        append(")")
    }

    /**
     * For example, with only cluster set the result is cluster.hashCode() * 961, because two more
     * multiplications by 31 follow, wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (include?.hashCode() ?: 0)
        result = 31 * result + (services?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeServicesRequest

        if (cluster != other.cluster) return false
        // Include lists are compared in order, so [A, B] and [B, A] differ even though they hold
        // the same entries.
        if (include != other.include) return false
        if (services != other.services) return false

        return true
    }

    /**
     * The builder starts with all three values, so copy { services = other } keeps the cluster and
     * include list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeServicesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var include: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceField>? = null
        public var services: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeServicesRequest) : this() {
            // Copies list references from x as they are, so the builder and x share the same list
            // objects.
            this.cluster = x.cluster
            this.include = x.include
            this.services = x.services
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeServicesRequest = DescribeServicesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

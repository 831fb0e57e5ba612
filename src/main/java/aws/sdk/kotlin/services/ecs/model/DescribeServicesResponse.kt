/*
 * Holds two optional lists, one of Failure and one of Service, in a read-only object that only the
 * nested Builder can create. Callers write DescribeServicesResponse { ... }, which fills a fresh
 * Builder and passes it to the private constructor. copy does the same, but starts from a Builder
 * preloaded with this object's fields. equals, hashCode and toString all read the same two fields,
 * so adding a field means updating each of them and the copying Builder constructor.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeServicesResponse private constructor(builder: Builder) {
    public val failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Failure>? = builder.failures
    public val services: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Service>? = builder.services

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeServicesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeServicesResponse(")
        append("failures=$failures,")
        append("services=$services")
        append(")")
    }

    /**
     * Null lists count as 0. With failures null and services hashing to h, the result is 31*0 + h
     * = h. This matches equals, which treats two nulls as equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = failures?.hashCode() ?: 0
        result = 31 * result + (services?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeServicesResponse

        if (failures != other.failures) return false
        if (services != other.services) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeServicesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Failure>? = null
        public var services: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Service>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeServicesResponse) : this() {
            this.failures = x.failures
            this.services = x.services
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeServicesResponse = DescribeServicesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

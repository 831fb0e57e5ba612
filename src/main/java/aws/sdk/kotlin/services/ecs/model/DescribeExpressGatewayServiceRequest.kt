/*
 * Immutable request naming one express gateway service by an ARN string. Callers fill a Builder
 * with invoke or copy, and build creates the instance. The one field drives equals, hashCode and
 * toString.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeExpressGatewayServiceRequest private constructor(builder: Builder) {
    /**
     * No checks run on the value here, and a null is stored as given.
     */
    public val serviceArn: kotlin.String? = builder.serviceArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeExpressGatewayServiceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeExpressGatewayServiceRequest(")
        // Prints the raw string, for example serviceArn=null when unset.
        append("serviceArn=$serviceArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = serviceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison, so no other type ever equals this request.
        if (other == null || this::class != other::class) return false

        other as DescribeExpressGatewayServiceRequest

        if (serviceArn != other.serviceArn) return false

        return true
    }

    /**
     * copy { serviceArn = next } makes a request for another service and leaves this one
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeExpressGatewayServiceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serviceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeExpressGatewayServiceRequest) : this() {
            // Seeds the builder with the current ARN so that copy only overrides what its block
            // sets.
            this.serviceArn = x.serviceArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeExpressGatewayServiceRequest = DescribeExpressGatewayServiceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

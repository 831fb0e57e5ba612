/*
 * Wraps the optional EcsExpressGatewayService returned after a delete in an immutable value
 * produced by a Builder. Instances come from the companion invoke or copy, both of which run a
 * lambda against a builder and then call build, which reads the builder's single field once; later
 * builder changes do not reach the built object. Equality and hashing rest only on service.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * <p>Details about the deleted Express service.</p>
 */
public class DeleteExpressGatewayServiceResponse private constructor(builder: Builder) {
    public val service: EcsExpressGatewayService? = builder.service

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteExpressGatewayServiceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteExpressGatewayServiceResponse(")
        append("service=$service")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null service hashes to 0, so two empty responses share a hash and also compare equal.
        var result = service?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteExpressGatewayServiceResponse

        if (service != other.service) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteExpressGatewayServiceResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var service: EcsExpressGatewayService? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteExpressGatewayServiceResponse) : this() {
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): DeleteExpressGatewayServiceResponse = DeleteExpressGatewayServiceResponse(this)

        // Lets the nested value be written as a lambda instead of a prebuilt object; the result
        // replaces any service set before.
        public inline fun service(block: EcsExpressGatewayService.Builder.() -> kotlin.Unit) {
            this.service = awsSdkKotlinServicesEcsModelEcsExpressGatewayServiceDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}

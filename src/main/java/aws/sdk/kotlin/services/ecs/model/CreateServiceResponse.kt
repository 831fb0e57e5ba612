/*
 * Wraps the service returned by a create call in an immutable value with one nullable property,
 * produced by the companion invoke or copy through a Builder.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateServiceResponse private constructor(builder: Builder) {
    public val service: aws.sdk.kotlin.services.ecs.model.Service? = builder.service

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.CreateServiceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateServiceResponse(")
        append("service=$service")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the service's own hash, or 0 when no service is set.
        var result = service?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null and any other class compare unequal before service is checked.
        if (other == null || this::class != other::class) return false

        other as CreateServiceResponse

        if (service != other.service) return false

        return true
    }

    /**
     * Starts a Builder from this response, so with the default empty block the result equals this
     * one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.CreateServiceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var service: aws.sdk.kotlin.services.ecs.model.Service? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.CreateServiceResponse) : this() {
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.CreateServiceResponse = CreateServiceResponse(this)

        // Returns the builder unchanged, since service may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

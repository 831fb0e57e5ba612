/*
 * Holds the optional service returned when a service is deleted, and can only be created through
 * the nested builder. invoke and copy fill a builder and then call build, which reads its single
 * field into an immutable instance. Equality, hashing and text output all use that one field.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteServiceResponse private constructor(builder: Builder) {
    public val service: Service? = builder.service

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteServiceResponse = Builder().apply(block).build()
    }
    public override fun toString(): String = buildString {
        append("DeleteServiceResponse(")
        append("service=$service")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = service?.hashCode() ?: 0
        // A null service hashes to 0, so two empty responses hash alike and also compare equal.
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteServiceResponse

        if (service != other.service) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteServiceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var service: Service? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteServiceResponse): this() {
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): DeleteServiceResponse = DeleteServiceResponse(this)

        // Builds a nested Service in place through the published reference to its companion and
        // stores it, replacing any earlier value.
        public inline fun service(block: Service.Builder.() -> kotlin.Unit) {
            this.service = awsSdkKotlinServicesEcsModelServiceDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}

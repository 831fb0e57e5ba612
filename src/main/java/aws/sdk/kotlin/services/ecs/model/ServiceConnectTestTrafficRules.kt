/*
 * Wraps an optional ServiceConnectTestTrafficHeaderRules in an immutable value made only through
 * the nested Builder, either from scratch by invoke or from an existing instance by copy. No field
 * is required, so build cannot fail here, and equality and hashing depend on header alone.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceConnectTestTrafficRules private constructor(builder: Builder) {
    public val header: aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderRules? = builder.header

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficRules = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceConnectTestTrafficRules(")
        append("header=$header")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A missing header hashes to 0; otherwise the result is the header's own hash.
        var result = header?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceConnectTestTrafficRules

        if (header != other.header) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficRules = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var header: aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderRules? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficRules) : this() {
            // Copies the reference to the existing header, so copy without a block yields an
            // instance equal to this one.
            this.header = x.header
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficRules = ServiceConnectTestTrafficRules(this)

        // Returns the builder unchanged, since no field here needs a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

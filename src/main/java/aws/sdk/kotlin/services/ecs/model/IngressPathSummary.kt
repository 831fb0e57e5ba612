/*
 * Immutable pair of an optional AccessType and an optional endpoint string, built through its
 * Builder by invoke or copy. toString, hashCode and equals walk the two fields in the same order,
 * so a field added here must also be added to each of them, to the Builder and to the Builder's
 * copying constructor.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngressPathSummary private constructor(builder: Builder) {
    public val accessType: aws.sdk.kotlin.services.ecs.model.AccessType? = builder.accessType
    public val endpoint: kotlin.String? = builder.endpoint

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.IngressPathSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IngressPathSummary(")
        // Renders as IngressPathSummary(accessType=...,endpoint=...), with unset fields printed as
        // null.
        append("accessType=$accessType,")
        append("endpoint=$endpoint")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accessType?.hashCode() ?: 0
        // Gives 31 * hash(accessType) + hash(endpoint), counting null as 0; with accessType null
        // the result is just the endpoint's hash.
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IngressPathSummary

        if (accessType != other.accessType) return false
        if (endpoint != other.endpoint) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.IngressPathSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessType: aws.sdk.kotlin.services.ecs.model.AccessType? = null
        public var endpoint: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.IngressPathSummary) : this() {
            this.accessType = x.accessType
            this.endpoint = x.endpoint
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.IngressPathSummary = IngressPathSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Carries the input for putting attributes: a nullable list of Attribute values and a nullable
 * cluster string. It is built through a Builder via invoke or copy and never fails on missing
 * fields. equals and hashCode cover attributes first, then cluster.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutAttributesRequest private constructor(builder: Builder) {
    public val attributes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attribute>? = builder.attributes
    public val cluster: kotlin.String? = builder.cluster

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.PutAttributesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PutAttributesRequest(")
        append("attributes=$attributes,")
        append("cluster=$cluster")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list contributes 0, while an empty list contributes 1, the List hash of no
        // elements. equals also treats null and an empty list as unequal.
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (cluster?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutAttributesRequest

        // The two lists match only when they hold equal elements in the same order.
        if (attributes != other.attributes) return false
        if (cluster != other.cluster) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.PutAttributesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Attribute>? = null
        public var cluster: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.PutAttributesRequest) : this() {
            this.attributes = x.attributes
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.PutAttributesRequest = PutAttributesRequest(this)

        // Both fields are nullable, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

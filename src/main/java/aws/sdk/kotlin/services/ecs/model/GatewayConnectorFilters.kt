/*
 * Immutable holder of an optional list of access types, built through Builder via invoke or copy.
 * Equality, hashing and the printed form all depend only on that list.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GatewayConnectorFilters private constructor(builder: Builder) {
    /**
     * Keeps the builder's list reference as is. A null list and an empty list are different
     * values: they are unequal, hash to 0 and 1 respectively, and print as null and [].
     */
    public val accessTypes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.AccessType>? = builder.accessTypes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.GatewayConnectorFilters = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GatewayConnectorFilters(")
        append("accessTypes=$accessTypes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accessTypes?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GatewayConnectorFilters

        if (accessTypes != other.accessTypes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.GatewayConnectorFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessTypes: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.AccessType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.GatewayConnectorFilters) : this() {
            // Copies the list reference into the builder, so copy() without a block yields an
            // equal instance.
            this.accessTypes = x.accessTypes
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.GatewayConnectorFilters = GatewayConnectorFilters(this)

        // Nothing is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds the three string inputs of a request that names the primary task set of a service in a
 * cluster. It is an immutable object whose values come from a Builder once, at construction. The
 * private constructor leaves the companion invoke and copy as the only ways to create one; each
 * runs a block on a Builder and calls build. Every value is an optional string that is not
 * checked, and equals, hashCode and toString all read cluster, primaryTaskSet and service in that
 * order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateServicePrimaryTaskSetRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    public val primaryTaskSet: kotlin.String? = builder.primaryTaskSet
    public val service: kotlin.String? = builder.service

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.UpdateServicePrimaryTaskSetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        // Each value prints as written, and null prints as the word null. With only service set to
        // s, the result is
        // UpdateServicePrimaryTaskSetRequest(cluster=null,primaryTaskSet=null,service=s).
        append("UpdateServicePrimaryTaskSetRequest(")
        append("cluster=$cluster,")
        append("primaryTaskSet=$primaryTaskSet,")
        append("service=$service")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cluster?.hashCode() ?: 0
        result = 31 * result + (primaryTaskSet?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateServicePrimaryTaskSetRequest

        // Strings compare by content, so requests built separately with the same text are equal.
        if (cluster != other.cluster) return false
        if (primaryTaskSet != other.primaryTaskSet) return false
        if (service != other.service) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.UpdateServicePrimaryTaskSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var primaryTaskSet: kotlin.String? = null
        public var service: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.UpdateServicePrimaryTaskSetRequest) : this() {
            this.cluster = x.cluster
            this.primaryTaskSet = x.primaryTaskSet
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.UpdateServicePrimaryTaskSetRequest = UpdateServicePrimaryTaskSetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

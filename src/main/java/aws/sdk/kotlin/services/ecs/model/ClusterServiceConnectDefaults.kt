/*
 * Holds one optional namespace string as an immutable value built through a nested Builder. A call
 * such as ClusterServiceConnectDefaults { namespace = ... } runs the block on a fresh Builder, and
 * build then passes that Builder to the private constructor, where the field is read once. copy
 * starts a Builder from an existing instance, so its block only needs to change what differs.
 * equals, hashCode and toString all use just the namespace.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ClusterServiceConnectDefaults private constructor(builder: Builder) {
    public val namespace: kotlin.String? = builder.namespace

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ClusterServiceConnectDefaults = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ClusterServiceConnectDefaults(")
        append("namespace=$namespace")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null namespace hashes to 0, matching equals, under which two instances that both have
        // a null namespace are equal.
        var result = namespace?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ClusterServiceConnectDefaults

        if (namespace != other.namespace) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ClusterServiceConnectDefaults = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var namespace: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ClusterServiceConnectDefaults) : this() {
            this.namespace = x.namespace
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ClusterServiceConnectDefaults = ClusterServiceConnectDefaults(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

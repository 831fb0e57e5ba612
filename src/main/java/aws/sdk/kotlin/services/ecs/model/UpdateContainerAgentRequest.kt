/*
 * Holds the input for a container agent update: an optional cluster string and an optional
 * container instance string. Both are read from the Builder when build() runs, so later changes to
 * the Builder do not reach the built object. Equality, hashing and toString use both fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateContainerAgentRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster
    /**
     * Stored as given, with no trimming or format check in this class.
     */
    public val containerInstance: kotlin.String? = builder.containerInstance

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateContainerAgentRequest(")
        append("cluster=$cluster,")
        append("containerInstance=$containerInstance")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cluster?.hashCode() ?: 0
        // With cluster "a" and containerInstance null, the result is 31 * "a".hashCode() + 0 = 31
        // * 97 = 3007.
        result = 31 * result + (containerInstance?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateContainerAgentRequest

        if (cluster != other.cluster) return false
        if (containerInstance != other.containerInstance) return false

        return true
    }

    /**
     * Rebuilds through Builder(this), so an empty block gives an object equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null
        public var containerInstance: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentRequest) : this() {
            this.cluster = x.cluster
            this.containerInstance = x.containerInstance
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentRequest = UpdateContainerAgentRequest(this)

        // Nothing here is required, so this returns the builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

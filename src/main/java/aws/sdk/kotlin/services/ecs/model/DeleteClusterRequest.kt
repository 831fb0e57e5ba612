/*
 * Carries the single optional cluster string for a cluster deletion as an immutable value. Both
 * the companion invoke and copy run a caller lambda on a Builder and then call build, so the val
 * reflects whatever the builder held at that moment.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteClusterRequest private constructor(builder: Builder) {
    public val cluster: kotlin.String? = builder.cluster

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteClusterRequest(")
        append("cluster=$cluster")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = cluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteClusterRequest

        // Equality rests on cluster alone, so two requests with the same string, or with both
        // values null, are equal and hash alike.
        if (cluster != other.cluster) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteClusterRequest {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var cluster: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteClusterRequest) : this() {
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): DeleteClusterRequest = DeleteClusterRequest(this)

        /**
         * Returns the builder unchanged, so a null cluster stays null through this step.
         */
        internal fun correctErrors(): Builder { 
            return this
        }
    }
}

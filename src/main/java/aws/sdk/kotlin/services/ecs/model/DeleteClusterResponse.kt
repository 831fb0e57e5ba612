/*
 * Holds an optional Cluster returned by a cluster deletion as an immutable value assembled from
 * the nested Builder. The Builder accepts a ready Cluster through its property or builds one in
 * place from a nested lambda, which it passes to the Cluster companion through a file-private
 * reference. Build then copies the field into the response.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteClusterResponse private constructor(builder: Builder) {
    public val cluster: Cluster? = builder.cluster

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteClusterResponse(")
        append("cluster=$cluster")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null cluster contributes 0, which matches equals, since equals treats two null
        // clusters as equal.
        var result = cluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteClusterResponse

        if (cluster != other.cluster) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteClusterResponse {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var cluster: Cluster? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteClusterResponse) : this() {
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): DeleteClusterResponse = DeleteClusterResponse(this)

        public fun cluster(block: Cluster.Builder.() -> kotlin.Unit) {
            // Overwrites any Cluster already assigned; fields set on it earlier are not merged
            // with the block's result.
            this.cluster = awsSdkKotlinServicesEcsModelClusterDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder { 
            return this
        }
    }
}

// Companion used by the nested DSL builder function
private val awsSdkKotlinServicesEcsModelClusterDslBuilderRef = Cluster

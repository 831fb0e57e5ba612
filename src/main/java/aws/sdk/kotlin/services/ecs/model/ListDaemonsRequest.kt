/*
 * Describes the inputs of a list-daemons call: a list of capacity provider ARNs, a cluster ARN,
 * and the paging pair of page size and token. Each field is optional and taken from the builder
 * unchanged, with no checks. Builder is the only way in, through the companion invoke or through
 * copy seeded with current values. equals, hashCode and toString each cover all four fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDaemonsRequest private constructor(builder: Builder) {
    /**
     * Because List equality and hashing are positional, the same ARNs in a different order make a
     * different request for equals and hashCode.
     */
    public val capacityProviderArns: kotlin.collections.List<kotlin.String>? = builder.capacityProviderArns
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ListDaemonsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDaemonsRequest(")
        append("capacityProviderArns=$capacityProviderArns,")
        append("clusterArn=$clusterArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Nulls add 0 to the hash. For example, only maxResults 2 set gives ((0*31 + 0)*31 + 2)*31
        // + 0 = 62.
        var result = capacityProviderArns?.hashCode() ?: 0
        result = 31 * result + (clusterArn?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDaemonsRequest

        if (capacityProviderArns != other.capacityProviderArns) return false
        if (clusterArn != other.clusterArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ListDaemonsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capacityProviderArns: kotlin.collections.List<kotlin.String>? = null
        public var clusterArn: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies every field reference from x, so the capacityProviderArns list is shared with the
        // source object.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ListDaemonsRequest) : this() {
            this.capacityProviderArns = x.capacityProviderArns
            this.clusterArn = x.clusterArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ListDaemonsRequest = ListDaemonsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

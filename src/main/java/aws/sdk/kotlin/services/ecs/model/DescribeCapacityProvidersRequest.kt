/*
 * Immutable request for describing capacity providers. It holds a list of names, extra fields to
 * include, a page size and a paging token. Callers fill a Builder through invoke or copy, and
 * build hands it to the private constructor, which copies each builder property into a val. Value
 * equality, hashing and printing cover all four fields in the same order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCapacityProvidersRequest private constructor(builder: Builder) {
    public val capacityProviders: kotlin.collections.List<kotlin.String>? = builder.capacityProviders
    public val include: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CapacityProviderField>? = builder.include
    /**
     * Stays null when the builder never sets it, and null is treated as different from 0 by equals
     * and hashCode.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeCapacityProvidersRequest(")
        append("capacityProviders=$capacityProviders,")
        append("include=$include,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = capacityProviders?.hashCode() ?: 0
        // Folds each field into the running hash by multiplying by 31 and adding. For example,
        // with only maxResults = 5 set, the steps give 0, then 0, then 31 * 0 + 5 = 5, then 31 * 5
        // + 0 = 155.
        result = 31 * result + (include?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeCapacityProvidersRequest

        // List equality is element by element and order matters, so ["a", "b"] and ["b", "a"] make
        // two unequal requests. A null list is also not equal to an empty one.
        if (capacityProviders != other.capacityProviders) return false
        if (include != other.include) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The builder starts from this request's four values, so copy { nextToken = token } keeps the
     * names, include list and page size and changes only the token.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capacityProviders: kotlin.collections.List<kotlin.String>? = null
        public var include: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CapacityProviderField>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersRequest) : this() {
            this.capacityProviders = x.capacityProviders
            this.include = x.include
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersRequest = DescribeCapacityProvidersRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

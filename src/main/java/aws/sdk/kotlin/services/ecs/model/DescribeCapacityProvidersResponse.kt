/*
 * Immutable result of describing capacity providers: the providers found, the failures reported
 * and a paging token. It is made through a Builder that invoke or copy fills. Its equals, hashCode
 * and toString each walk the three fields in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCapacityProvidersResponse private constructor(builder: Builder) {
    public val capacityProviders: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CapacityProvider>? = builder.capacityProviders
    public val failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Failure>? = builder.failures
    /**
     * Holds whatever token was set on the builder, and stays null when none was.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersResponse = Builder().apply(block).build()
    }

    /**
     * Fields are joined with commas and no spaces. For example, an empty failures list with the
     * other fields unset prints
     * DescribeCapacityProvidersResponse(capacityProviders=null,failures=[],nextToken=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeCapacityProvidersResponse(")
        append("capacityProviders=$capacityProviders,")
        append("failures=$failures,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = capacityProviders?.hashCode() ?: 0
        // Each step multiplies the running value by 31 before adding, so moving the same values
        // between fields usually changes the hash. All three fields null gives 0.
        result = 31 * result + (failures?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeCapacityProvidersResponse

        // Compares lists of nested model objects in order, using each element's own equals.
        if (capacityProviders != other.capacityProviders) return false
        if (failures != other.failures) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var capacityProviders: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CapacityProvider>? = null
        public var failures: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Failure>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersResponse) : this() {
            // The new builder holds the same list objects as x, not copies of them.
            this.capacityProviders = x.capacityProviders
            this.failures = x.failures
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersResponse = DescribeCapacityProvidersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds two optional lists of strings, securityGroups and subnets, in an immutable value that is
 * made through a Builder. Equality and hashing use the lists' element-wise, order-sensitive equals
 * and hashCode, and a null list is kept distinct from an empty one.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedInstancesNetworkConfiguration private constructor(builder: Builder) {
    public val securityGroups: kotlin.collections.List<kotlin.String>? = builder.securityGroups
    public val subnets: kotlin.collections.List<kotlin.String>? = builder.subnets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedInstancesNetworkConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedInstancesNetworkConfiguration(")
        append("securityGroups=$securityGroups,")
        append("subnets=$subnets")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Example: with both lists null the hash is 0; with only subnets set it is exactly
        // subnets.hashCode(), since securityGroups contributes 0 and 31 times 0 is 0.
        var result = securityGroups?.hashCode() ?: 0
        result = 31 * result + (subnets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ManagedInstancesNetworkConfiguration

        // Lists with the same strings in a different order are unequal, because list equality
        // compares by position.
        if (securityGroups != other.securityGroups) return false
        if (subnets != other.subnets) return false

        return true
    }

    /**
     * The copy shares the same list references unless block assigns new lists; assigning a list in
     * block leaves this object unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedInstancesNetworkConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var securityGroups: kotlin.collections.List<kotlin.String>? = null
        public var subnets: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedInstancesNetworkConfiguration) : this() {
            this.securityGroups = x.securityGroups
            this.subnets = x.subnets
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedInstancesNetworkConfiguration = ManagedInstancesNetworkConfiguration(this)

        // Both lists are optional, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

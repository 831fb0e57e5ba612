/*
 * Holds optional network settings: an AssignPublicIp value and two string lists for security
 * groups and subnets. Instances are immutable once built. invoke fills a new Builder, and copy
 * fills one from an existing instance. Neither path validates list contents or sizes. equals and
 * hashCode cover all three fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AwsVpcConfiguration private constructor(builder: Builder) {
    public val assignPublicIp: aws.sdk.kotlin.services.ecs.model.AssignPublicIp? = builder.assignPublicIp
    /**
     * Both lists are held by reference as given. Equality and hashing follow List semantics, so
     * element order and duplicates matter: ["a","a"] differs from ["a"].
     */
    public val securityGroups: kotlin.collections.List<kotlin.String>? = builder.securityGroups
    public val subnets: kotlin.collections.List<kotlin.String>? = builder.subnets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.AwsVpcConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AwsVpcConfiguration(")
        append("assignPublicIp=$assignPublicIp,")
        append("securityGroups=$securityGroups,")
        append("subnets=$subnets")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An empty list hashes to 1, whereas null adds 0. So securityGroups = emptyList() alone
        // gives 31 * (31 * 0 + 1) + 0 = 31, while all-null gives 0.
        var result = assignPublicIp?.hashCode() ?: 0
        result = 31 * result + (securityGroups?.hashCode() ?: 0)
        result = 31 * result + (subnets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AwsVpcConfiguration

        // An empty list and null are not equal, so a model with securityGroups = emptyList()
        // differs from one that leaves it unset.
        if (assignPublicIp != other.assignPublicIp) return false
        if (securityGroups != other.securityGroups) return false
        if (subnets != other.subnets) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.AwsVpcConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var assignPublicIp: aws.sdk.kotlin.services.ecs.model.AssignPublicIp? = null
        public var securityGroups: kotlin.collections.List<kotlin.String>? = null
        public var subnets: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.AwsVpcConfiguration) : this() {
            this.assignPublicIp = x.assignPublicIp
            this.securityGroups = x.securityGroups
            this.subnets = x.subnets
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.AwsVpcConfiguration = AwsVpcConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

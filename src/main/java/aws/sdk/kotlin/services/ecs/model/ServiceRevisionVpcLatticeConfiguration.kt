/*
 * Pairs a production listener rule with a target group ARN, both optional strings, in an immutable
 * value made only through its nested Builder. Both invoke and copy fill a Builder, run the
 * caller's block, then call build, which passes the builder to the private constructor. Equality,
 * hashing and the text form use both fields.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceRevisionVpcLatticeConfiguration private constructor(builder: Builder) {
    public val productionListenerRule: kotlin.String? = builder.productionListenerRule
    public val targetGroupArn: kotlin.String? = builder.targetGroupArn

    public companion object {
        /**
         * Any field the block does not set stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ServiceRevisionVpcLatticeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceRevisionVpcLatticeConfiguration(")
        append("productionListenerRule=$productionListenerRule,")
        append("targetGroupArn=$targetGroupArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only targetGroupArn set, the result equals that string's own hash, since 31 times 0
        // adds nothing; with only productionListenerRule set to hash h, it is 31 * h, wrapping on
        // Int overflow.
        var result = productionListenerRule?.hashCode() ?: 0
        result = 31 * result + (targetGroupArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or another runtime class is never equal; each field is then compared with ==, so
        // null equals only null.
        if (other == null || this::class != other::class) return false

        other as ServiceRevisionVpcLatticeConfiguration

        if (productionListenerRule != other.productionListenerRule) return false
        if (targetGroupArn != other.targetGroupArn) return false

        return true
    }

    /**
     * Starts from this instance's two values, so fields the block leaves alone keep their current
     * value.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ServiceRevisionVpcLatticeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var productionListenerRule: kotlin.String? = null
        public var targetGroupArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies both values from an existing instance, which is how copy keeps them.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ServiceRevisionVpcLatticeConfiguration) : this() {
            this.productionListenerRule = x.productionListenerRule
            this.targetGroupArn = x.targetGroupArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ServiceRevisionVpcLatticeConfiguration = ServiceRevisionVpcLatticeConfiguration(this)

        // Returns the same builder with no change, since both fields may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Carries four optional strings, namely an alternate target group ARN, production and test
 * listener rules, and a role ARN, as one immutable value. The companion invoke starts from an
 * empty Builder; copy starts from a Builder loaded with this instance's four fields, so a block
 * that sets one field keeps the other three. No field is required or validated: build accepts all
 * four as null.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AdvancedConfiguration private constructor(builder: Builder) {
    public val alternateTargetGroupArn: kotlin.String? = builder.alternateTargetGroupArn
    public val productionListenerRule: kotlin.String? = builder.productionListenerRule
    public val roleArn: kotlin.String? = builder.roleArn
    public val testListenerRule: kotlin.String? = builder.testListenerRule

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.AdvancedConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints all four fields verbatim, role ARN included, and shows null for any field left unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("AdvancedConfiguration(")
        append("alternateTargetGroupArn=$alternateTargetGroupArn,")
        append("productionListenerRule=$productionListenerRule,")
        append("roleArn=$roleArn,")
        append("testListenerRule=$testListenerRule")
        append(")")
    }

    /**
     * With only roleArn set, to a string hashing to h, the steps give 0, then 31 * 0 + 0 = 0, then
     * h, then 31 * h + 0 = 31h. With all four fields null, the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = alternateTargetGroupArn?.hashCode() ?: 0
        result = 31 * result + (productionListenerRule?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (testListenerRule?.hashCode() ?: 0)
        return result
    }

    /**
     * The == comparisons are null-safe, so two instances that both lack, for example,
     * testListenerRule still match on that field.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdvancedConfiguration

        if (alternateTargetGroupArn != other.alternateTargetGroupArn) return false
        if (productionListenerRule != other.productionListenerRule) return false
        if (roleArn != other.roleArn) return false
        if (testListenerRule != other.testListenerRule) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.AdvancedConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alternateTargetGroupArn: kotlin.String? = null
        public var productionListenerRule: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var testListenerRule: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies the four string references. Strings are immutable, so changing the new builder
        // cannot affect x.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.AdvancedConfiguration) : this() {
            this.alternateTargetGroupArn = x.alternateTargetGroupArn
            this.productionListenerRule = x.productionListenerRule
            this.roleArn = x.roleArn
            this.testListenerRule = x.testListenerRule
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.AdvancedConfiguration = AdvancedConfiguration(this)

        // Returns the same builder with nothing changed, so every field reaches build() exactly as
        // it was set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

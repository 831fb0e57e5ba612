/*
 * Models the inputs of a gateway update as an immutable set of five nullable values, read from a
 * Builder at construction. A caller sets only the values it wants in a Builder block. Anything
 * left unset stays null, and build does no checking, so no value is required at this level. copy
 * seeds a new Builder from this object before the block runs, so the block overrides only what it
 * assigns. toString, hashCode and equals each walk the five values in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateGatewayRequest private constructor(builder: Builder) {
    public val configuration: aws.sdk.kotlin.services.ecs.model.UpdateGatewayConfiguration? = builder.configuration
    /**
     * This value has three states: null when unset, true or false. equals and toString keep null
     * apart from false.
     */
    public val deletionProtection: kotlin.Boolean? = builder.deletionProtection
    public val gateway: kotlin.String? = builder.gateway
    public val infrastructureRoleArn: kotlin.String? = builder.infrastructureRoleArn
    public val propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateGatewayTags? = builder.propagateTags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.UpdateGatewayRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateGatewayRequest(")
        append("configuration=$configuration,")
        append("deletionProtection=$deletionProtection,")
        append("gateway=$gateway,")
        append("infrastructureRoleArn=$infrastructureRoleArn,")
        append("propagateTags=$propagateTags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (deletionProtection?.hashCode() ?: 0)
        result = 31 * result + (gateway?.hashCode() ?: 0)
        result = 31 * result + (infrastructureRoleArn?.hashCode() ?: 0)
        // The five terms fold as a polynomial in 31: configuration's hash is multiplied by 31^4 =
        // 923521, and propagateTags' hash by 1.
        result = 31 * result + (propagateTags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateGatewayRequest

        if (configuration != other.configuration) return false
        if (deletionProtection != other.deletionProtection) return false
        if (gateway != other.gateway) return false
        if (infrastructureRoleArn != other.infrastructureRoleArn) return false
        if (propagateTags != other.propagateTags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.UpdateGatewayRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: aws.sdk.kotlin.services.ecs.model.UpdateGatewayConfiguration? = null
        public var deletionProtection: kotlin.Boolean? = null
        public var gateway: kotlin.String? = null
        public var infrastructureRoleArn: kotlin.String? = null
        public var propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateGatewayTags? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.UpdateGatewayRequest) : this() {
            this.configuration = x.configuration
            this.deletionProtection = x.deletionProtection
            this.gateway = x.gateway
            this.infrastructureRoleArn = x.infrastructureRoleArn
            this.propagateTags = x.propagateTags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.UpdateGatewayRequest = UpdateGatewayRequest(this)

        // Returns this same Builder with no value changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

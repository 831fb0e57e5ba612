/*
 * Carries the inputs for creating a gateway as an immutable value of seven nullable properties,
 * built only by passing a Builder to the private constructor. The companion invoke and copy each
 * run a DSL block on a Builder and call build, and equals, hashCode and toString all walk the
 * seven properties in declaration order.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateGatewayRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val configuration: aws.sdk.kotlin.services.ecs.model.GatewayConfiguration? = builder.configuration
    /**
     * deletionProtection is a nullable Boolean, so unset (null) is kept apart from false and the
     * two make requests unequal.
     */
    public val deletionProtection: kotlin.Boolean? = builder.deletionProtection
    public val infrastructureRoleArn: kotlin.String? = builder.infrastructureRoleArn
    public val name: kotlin.String? = builder.name
    public val propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateGatewayTags? = builder.propagateTags
    /**
     * The tags list is held by the same reference the Builder had, not copied.
     */
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.CreateGatewayRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateGatewayRequest(")
        append("clientToken=$clientToken,")
        append("configuration=$configuration,")
        append("deletionProtection=$deletionProtection,")
        append("infrastructureRoleArn=$infrastructureRoleArn,")
        append("name=$name,")
        append("propagateTags=$propagateTags,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds hashes with multiplier 31 starting from clientToken, null adding 0; with only name
        // set to hash n, the result is 31 * 31 * n, since propagateTags and tags follow it.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (deletionProtection?.hashCode() ?: 0)
        result = 31 * result + (infrastructureRoleArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (propagateTags?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Both sides must have the same runtime class before the seven properties are compared
        // with ==.
        if (other == null || this::class != other::class) return false

        other as CreateGatewayRequest

        if (clientToken != other.clientToken) return false
        if (configuration != other.configuration) return false
        if (deletionProtection != other.deletionProtection) return false
        if (infrastructureRoleArn != other.infrastructureRoleArn) return false
        if (name != other.name) return false
        if (propagateTags != other.propagateTags) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Seeds a Builder with this request's values and lets the block overwrite only the properties
     * it sets.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.CreateGatewayRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var configuration: aws.sdk.kotlin.services.ecs.model.GatewayConfiguration? = null
        public var deletionProtection: kotlin.Boolean? = null
        public var infrastructureRoleArn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateGatewayTags? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null

        // @PublishedApi lets the public inline invoke and copy call these internal constructors.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.CreateGatewayRequest) : this() {
            this.clientToken = x.clientToken
            this.configuration = x.configuration
            this.deletionProtection = x.deletionProtection
            this.infrastructureRoleArn = x.infrastructureRoleArn
            this.name = x.name
            this.propagateTags = x.propagateTags
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.CreateGatewayRequest = CreateGatewayRequest(this)

        // Returns the builder unchanged, since nothing here is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

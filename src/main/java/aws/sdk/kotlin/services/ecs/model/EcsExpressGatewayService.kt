/*
 * Holds an immutable snapshot of ten nullable fields, including two lists, two Instants and a
 * status, built through the nested mutable Builder. Callers fill a Builder inside a lambda,
 * through the companion invoke or through copy. build then hands the Builder to the private
 * constructor, which reads each field once, so later changes to that Builder do not reach the
 * built object. equals, hashCode and toString all cover every field in declaration order, so two
 * instances with equal field values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EcsExpressGatewayService private constructor(builder: Builder) {
    /**
     * Taken as is from the Builder, so it is the same list object the Builder held. Because the
     * type is nullable, an absent list (null) stays distinct from an empty one in equals and
     * hashCode.
     */
    public val activeConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceConfiguration>? = builder.activeConfigurations
    public val cluster: kotlin.String? = builder.cluster
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val currentDeployment: kotlin.String? = builder.currentDeployment
    public val infrastructureRoleArn: kotlin.String? = builder.infrastructureRoleArn
    public val serviceArn: kotlin.String? = builder.serviceArn
    public val serviceName: kotlin.String? = builder.serviceName
    public val status: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceStatus? = builder.status
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        /**
         * Creates a fresh Builder, runs the block with it as receiver, then builds; any field the
         * block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.EcsExpressGatewayService = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, with nulls shown as null; the last entry has no
     * trailing comma before the closing parenthesis.
     */
    override fun toString(): kotlin.String = buildString {
        append("EcsExpressGatewayService(")
        append("activeConfigurations=$activeConfigurations,")
        append("cluster=$cluster,")
        append("createdAt=$createdAt,")
        append("currentDeployment=$currentDeployment,")
        append("infrastructureRoleArn=$infrastructureRoleArn,")
        append("serviceArn=$serviceArn,")
        append("serviceName=$serviceName,")
        append("status=$status,")
        append("tags=$tags,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Folds the field hashes together by multiplying by 31 at each step and using 0 for a null
     * field, so an instance with every field null hashes to 0. Reordering these steps would change
     * the hash values but not equality.
     */
    override fun hashCode(): kotlin.Int {
        var result = activeConfigurations?.hashCode() ?: 0
        result = 31 * result + (cluster?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (currentDeployment?.hashCode() ?: 0)
        result = 31 * result + (infrastructureRoleArn?.hashCode() ?: 0)
        result = 31 * result + (serviceArn?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes exactly rather than using is, so only another
        // EcsExpressGatewayService can match.
        if (other == null || this::class != other::class) return false

        other as EcsExpressGatewayService

        // Lists compare element by element and in order, so two instances holding different list
        // objects with equal contents are equal.
        if (activeConfigurations != other.activeConfigurations) return false
        if (cluster != other.cluster) return false
        if (createdAt != other.createdAt) return false
        if (currentDeployment != other.currentDeployment) return false
        if (infrastructureRoleArn != other.infrastructureRoleArn) return false
        if (serviceArn != other.serviceArn) return false
        if (serviceName != other.serviceName) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Seeds a Builder from this instance and applies the block on top, so only the properties the
     * block assigns differ. The lists are carried over by reference, not copied.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.EcsExpressGatewayService = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activeConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceConfiguration>? = null
        public var cluster: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var currentDeployment: kotlin.String? = null
        public var infrastructureRoleArn: kotlin.String? = null
        public var serviceArn: kotlin.String? = null
        public var serviceName: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.ecs.model.ExpressGatewayServiceStatus? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        // Marked PublishedApi so the public inline invoke and copy, which are expanded in callers'
        // code, can reach this internal constructor.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.EcsExpressGatewayService) : this() {
            this.activeConfigurations = x.activeConfigurations
            this.cluster = x.cluster
            this.createdAt = x.createdAt
            this.currentDeployment = x.currentDeployment
            this.infrastructureRoleArn = x.infrastructureRoleArn
            this.serviceArn = x.serviceArn
            this.serviceName = x.serviceName
            this.status = x.status
            this.tags = x.tags
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.EcsExpressGatewayService = EcsExpressGatewayService(this)

        // Returns the Builder unchanged, because no field here is required and there is nothing to
        // fill in before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

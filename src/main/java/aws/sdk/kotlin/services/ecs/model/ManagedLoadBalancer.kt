/*
 * Holds an immutable description of a load balancer that is created only through the nested
 * Builder: the companion invoke and copy both run a configuration block on a Builder, and build
 * hands that builder to the private constructor, which reads each field once. scheme, status and
 * updatedAt must be non-null at that moment or construction fails, while the other four properties
 * may stay null. correctErrors can run before build to fill those three required fields with
 * placeholders. equals, hashCode and toString all cover the same seven properties, so equal
 * instances also hash alike.
 */
package aws.sdk.kotlin.services.ecs.model

/**
 * Information about a load balancer managed by Amazon ECS.
 *
 * @param arn The Amazon Resource Name (ARN) of the load balancer.
 * @param scheme The scheme of the load balancer.
 * @param securityGroupIds The IDs of the security groups associated with the load balancer.
 * @param status The status of the load balancer.
 * @param statusReason The reason for the current status of the load balancer.
 * @param subnetIds The IDs of the subnets where the load balancer is deployed.
 * @param updatedAt The date and time when the load balancer was last updated.
 */
public class ManagedLoadBalancer private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left
     * scheme null; status and updatedAt below are checked the same way.
     */
    public val scheme: kotlin.String = requireNotNull(builder.scheme) { "A non-null value must be provided for scheme" }
    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds
    public val status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val statusReason: kotlin.String? = builder.statusReason
    public val subnetIds: List<kotlin.String>? = builder.subnetIds
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    public companion object {
        /**
         * Lets callers write ManagedLoadBalancer { scheme = ...; ... }: a fresh empty Builder
         * receives the block, then build checks the required fields.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.ecs.model.ManagedLoadBalancer.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.ManagedLoadBalancer = aws.sdk.kotlin.services.ecs.model.ManagedLoadBalancer.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedLoadBalancer(")
        append("arn=$arn,")
        append("scheme=$scheme,")
        append("securityGroupIds=$securityGroupIds,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("subnetIds=$subnetIds,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds properties in declaration order with the factor 31, and a null nullable property
        // adds 0; for example, with arn null the result starts at 0 and becomes scheme.hashCode()
        // after the next step.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + scheme.hashCode()
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (subnetIds?.hashCode() ?: 0)
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ManagedLoadBalancer

        if (arn != other.arn) return false
        if (scheme != other.scheme) return false
        // List equality is element by element, so two instances holding distinct but equal lists
        // compare equal.
        if (securityGroupIds != other.securityGroupIds) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (subnetIds != other.subnetIds) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Builder(this) starts from every current value, so the block only sets what changes; list
     * properties that the block does not replace are shared by reference with the new instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.ecs.model.ManagedLoadBalancer.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.ManagedLoadBalancer = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var scheme: kotlin.String? = null
        public var securityGroupIds: List<kotlin.String>? = null
        public var status: aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus? = null
        public var statusReason: kotlin.String? = null
        public var subnetIds: List<kotlin.String>? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.ManagedLoadBalancer) : this() {
            this.arn = x.arn
            this.scheme = x.scheme
            this.securityGroupIds = x.securityGroupIds
            this.status = x.status
            this.statusReason = x.statusReason
            this.subnetIds = x.subnetIds
            this.updatedAt = x.updatedAt
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.ManagedLoadBalancer = ManagedLoadBalancer(this)

        // Puts a placeholder into each required field that is still null (an empty scheme, an
        // SdkUnknown status, and updatedAt at epoch second 0) so that a later build does not
        // throw. Fields already set and optional fields are left alone, and the same builder is
        // returned for chaining.
        internal fun correctErrors(): aws.sdk.kotlin.services.ecs.model.ManagedLoadBalancer.Builder {
            if (scheme == null) {
                scheme = ""
            }
            if (status == null) {
                status = aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus.SdkUnknown("no value provided")
            }
            if (updatedAt == null) {
                updatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            }
            return this
        }
    }
}

/*
 * Holds the read-only set of optional inputs for creating a task set, filled in through the nested
 * mutable Builder. Callers set Builder fields inside a lambda passed to the companion invoke or to
 * copy. build then hands the Builder to the private constructor, which reads each of its thirteen
 * fields once into a read-only property. equals, hashCode and toString walk the same thirteen
 * fields in the same order, and the Builder's copying constructor lists them again, so a new field
 * must be added in all four places.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so an instance can only come from Builder.build. Properties are read
 * once at that moment, so later changes to the same Builder do not reach a request that is already
 * built.
 */
public class CreateTaskSetRequest private constructor(builder: Builder) {
    public val capacityProviderStrategy: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem>? = builder.capacityProviderStrategy
    public val clientToken: kotlin.String? = builder.clientToken
    public val cluster: kotlin.String? = builder.cluster
    public val externalId: kotlin.String? = builder.externalId
    public val launchType: aws.sdk.kotlin.services.ecs.model.LaunchType? = builder.launchType
    public val loadBalancers: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.LoadBalancer>? = builder.loadBalancers
    public val networkConfiguration: aws.sdk.kotlin.services.ecs.model.NetworkConfiguration? = builder.networkConfiguration
    public val platformVersion: kotlin.String? = builder.platformVersion
    public val scale: aws.sdk.kotlin.services.ecs.model.Scale? = builder.scale
    public val service: kotlin.String? = builder.service
    public val serviceRegistries: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceRegistry>? = builder.serviceRegistries
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags
    public val taskDefinition: kotlin.String? = builder.taskDefinition

    public companion object {
        /**
         * Creates an empty Builder with every field null, runs block on it and builds. Any field
         * the block leaves unset stays null; for example, a block that sets only cluster gives a
         * request whose other twelve properties are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.CreateTaskSetRequest = Builder().apply(block).build()
    }

    /**
     * Each field prints as name=value, with commas between fields, and a null field prints as the
     * text null. For example, a request with only cluster = "c" renders cluster=c and null for the
     * other twelve.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateTaskSetRequest(")
        append("capacityProviderStrategy=$capacityProviderStrategy,")
        append("clientToken=$clientToken,")
        append("cluster=$cluster,")
        append("externalId=$externalId,")
        append("launchType=$launchType,")
        append("loadBalancers=$loadBalancers,")
        append("networkConfiguration=$networkConfiguration,")
        append("platformVersion=$platformVersion,")
        append("scale=$scale,")
        append("service=$service,")
        append("serviceRegistries=$serviceRegistries,")
        append("tags=$tags,")
        append("taskDefinition=$taskDefinition")
        append(")")
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash, with a null field
     * counting as 0, and Int overflow wraps silently. Because of the per-step factor, the same
     * value in different fields gives a different hash. Two requests that are equal under equals
     * get the same hash, since both methods use the same thirteen fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = capacityProviderStrategy?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (cluster?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + (launchType?.hashCode() ?: 0)
        result = 31 * result + (loadBalancers?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (platformVersion?.hashCode() ?: 0)
        result = 31 * result + (scale?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        result = 31 * result + (serviceRegistries?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taskDefinition?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact runtime class comparison means only another CreateTaskSetRequest can match.
        if (other == null || this::class != other::class) return false

        other as CreateTaskSetRequest

        // Lists are compared with their own equals, so element-wise equal lists in the same order
        // match even when they are different list objects.
        if (capacityProviderStrategy != other.capacityProviderStrategy) return false
        if (clientToken != other.clientToken) return false
        if (cluster != other.cluster) return false
        if (externalId != other.externalId) return false
        if (launchType != other.launchType) return false
        if (loadBalancers != other.loadBalancers) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (platformVersion != other.platformVersion) return false
        if (scale != other.scale) return false
        if (service != other.service) return false
        if (serviceRegistries != other.serviceRegistries) return false
        if (tags != other.tags) return false
        if (taskDefinition != other.taskDefinition) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this request, so block only needs to set the fields
     * that change. With the default empty block, the result is a separate instance that equals
     * this one. List fields are passed over as the same references.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.CreateTaskSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every Builder field starts null, and nothing checks the fields before build, so a
        // request can be built with none of them set.
        public var capacityProviderStrategy: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem>? = null
        public var clientToken: kotlin.String? = null
        public var cluster: kotlin.String? = null
        public var externalId: kotlin.String? = null
        public var launchType: aws.sdk.kotlin.services.ecs.model.LaunchType? = null
        public var loadBalancers: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.LoadBalancer>? = null
        public var networkConfiguration: aws.sdk.kotlin.services.ecs.model.NetworkConfiguration? = null
        public var platformVersion: kotlin.String? = null
        public var scale: aws.sdk.kotlin.services.ecs.model.Scale? = null
        public var service: kotlin.String? = null
        public var serviceRegistries: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceRegistry>? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null
        public var taskDefinition: kotlin.String? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor from
        // callers' code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.CreateTaskSetRequest) : this() {
            this.capacityProviderStrategy = x.capacityProviderStrategy
            this.clientToken = x.clientToken
            this.cluster = x.cluster
            this.externalId = x.externalId
            this.launchType = x.launchType
            this.loadBalancers = x.loadBalancers
            this.networkConfiguration = x.networkConfiguration
            this.platformVersion = x.platformVersion
            this.scale = x.scale
            this.service = x.service
            this.serviceRegistries = x.serviceRegistries
            this.tags = x.tags
            this.taskDefinition = x.taskDefinition
        }

        // Does no validation; it passes this Builder straight to the private constructor.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.CreateTaskSetRequest = CreateTaskSetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

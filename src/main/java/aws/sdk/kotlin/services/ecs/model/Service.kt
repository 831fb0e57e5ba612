/*
 * Holds one service's description as an immutable value whose 31 properties are all nullable, so a
 * partly filled object still builds. Instances come only from the nested Builder. The companion
 * invoke runs a configuration block on a fresh Builder, and copy runs one on a Builder preloaded
 * from an existing instance. Either way, build hands the Builder to the private constructor, which
 * reads each field once. toString, hashCode and equals walk the properties in the same declared
 * order, and two instances are equal exactly when every property is equal.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so the Builder is the only way to create an instance. Each property
 * below is read from the Builder once, at construction, so reassigning a Builder field afterwards
 * does not change an object that is already built.
 */
public class Service private constructor(builder: Builder) {
    /**
     * Lists keep the same references the Builder held. Null means absent, and equals, hashCode and
     * toString keep it apart from an empty list: null hashes to 0 and prints as null, while an
     * empty list hashes to 1 and prints as [].
     */
    public val capacityProviderStrategy: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem>? = builder.capacityProviderStrategy
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val createdBy: kotlin.String? = builder.createdBy
    public val deploymentConfiguration: aws.sdk.kotlin.services.ecs.model.DeploymentConfiguration? = builder.deploymentConfiguration
    public val deploymentController: aws.sdk.kotlin.services.ecs.model.DeploymentController? = builder.deploymentController
    public val deployments: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Deployment>? = builder.deployments
    /**
     * desiredCount, pendingCount and runningCount are nullable Ints, so an unset count stays null
     * instead of reading as 0.
     */
    public val desiredCount: kotlin.Int? = builder.desiredCount
    public val enableEcsManagedTags: kotlin.Boolean? = builder.enableEcsManagedTags
    public val enableExecuteCommand: kotlin.Boolean? = builder.enableExecuteCommand
    public val events: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceEvent>? = builder.events
    public val healthCheckGracePeriodSeconds: kotlin.Int? = builder.healthCheckGracePeriodSeconds
    public val launchType: aws.sdk.kotlin.services.ecs.model.LaunchType? = builder.launchType
    public val loadBalancers: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.LoadBalancer>? = builder.loadBalancers
    public val networkConfiguration: aws.sdk.kotlin.services.ecs.model.NetworkConfiguration? = builder.networkConfiguration
    public val pendingCount: kotlin.Int? = builder.pendingCount
    public val placementConstraints: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.PlacementConstraint>? = builder.placementConstraints
    public val placementStrategy: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.PlacementStrategy>? = builder.placementStrategy
    public val platformFamily: kotlin.String? = builder.platformFamily
    public val platformVersion: kotlin.String? = builder.platformVersion
    public val propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateTags? = builder.propagateTags
    public val roleArn: kotlin.String? = builder.roleArn
    public val runningCount: kotlin.Int? = builder.runningCount
    public val schedulingStrategy: aws.sdk.kotlin.services.ecs.model.SchedulingStrategy? = builder.schedulingStrategy
    public val serviceArn: kotlin.String? = builder.serviceArn
    public val serviceName: kotlin.String? = builder.serviceName
    public val serviceRegistries: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceRegistry>? = builder.serviceRegistries
    public val status: kotlin.String? = builder.status
    public val tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = builder.tags
    public val taskDefinition: kotlin.String? = builder.taskDefinition
    public val taskSets: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.TaskSet>? = builder.taskSets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.Service = Builder().apply(block).build()
    }

    /**
     * Prints every property as name=value in declaration order, separated by commas, with none
     * after taskSets. Null prints as null, and lists use their own toString, so nested models
     * print through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("Service(")
        append("capacityProviderStrategy=$capacityProviderStrategy,")
        append("clusterArn=$clusterArn,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("deploymentConfiguration=$deploymentConfiguration,")
        append("deploymentController=$deploymentController,")
        append("deployments=$deployments,")
        append("desiredCount=$desiredCount,")
        append("enableEcsManagedTags=$enableEcsManagedTags,")
        append("enableExecuteCommand=$enableExecuteCommand,")
        append("events=$events,")
        append("healthCheckGracePeriodSeconds=$healthCheckGracePeriodSeconds,")
        append("launchType=$launchType,")
        append("loadBalancers=$loadBalancers,")
        append("networkConfiguration=$networkConfiguration,")
        append("pendingCount=$pendingCount,")
        append("placementConstraints=$placementConstraints,")
        append("placementStrategy=$placementStrategy,")
        append("platformFamily=$platformFamily,")
        append("platformVersion=$platformVersion,")
        append("propagateTags=$propagateTags,")
        append("roleArn=$roleArn,")
        append("runningCount=$runningCount,")
        append("schedulingStrategy=$schedulingStrategy,")
        append("serviceArn=$serviceArn,")
        append("serviceName=$serviceName,")
        append("serviceRegistries=$serviceRegistries,")
        append("status=$status,")
        append("tags=$tags,")
        append("taskDefinition=$taskDefinition,")
        append("taskSets=$taskSets")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Seeds the result with the first property's hash, using 0 for null. Each later line
        // multiplies the running value by 31 and adds the next hash, or 0 for null. For example,
        // if only clusterArn is set, with hash h, the seed is 0 and the next step gives h. The 29
        // remaining null steps each multiply by 31, wrapping silently on Int overflow.
        var result = capacityProviderStrategy?.hashCode() ?: 0
        result = 31 * result + (clusterArn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (deploymentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (deploymentController?.hashCode() ?: 0)
        result = 31 * result + (deployments?.hashCode() ?: 0)
        result = 31 * result + (desiredCount?.hashCode() ?: 0)
        result = 31 * result + (enableEcsManagedTags?.hashCode() ?: 0)
        result = 31 * result + (enableExecuteCommand?.hashCode() ?: 0)
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + (healthCheckGracePeriodSeconds?.hashCode() ?: 0)
        result = 31 * result + (launchType?.hashCode() ?: 0)
        result = 31 * result + (loadBalancers?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (pendingCount?.hashCode() ?: 0)
        result = 31 * result + (placementConstraints?.hashCode() ?: 0)
        result = 31 * result + (placementStrategy?.hashCode() ?: 0)
        result = 31 * result + (platformFamily?.hashCode() ?: 0)
        result = 31 * result + (platformVersion?.hashCode() ?: 0)
        result = 31 * result + (propagateTags?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (runningCount?.hashCode() ?: 0)
        result = 31 * result + (schedulingStrategy?.hashCode() ?: 0)
        result = 31 * result + (serviceArn?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (serviceRegistries?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taskDefinition?.hashCode() ?: 0)
        result = 31 * result + (taskSets?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal instances always give equal hashCode values, because both methods cover the same 31
     * properties through the properties' own equals and hashCode.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects an object of any other class outright, and after this
        // check the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as Service

        // Each property is compared with ==, which treats two nulls as equal and compares lists
        // element by element in order. The first mismatch returns false without checking the rest.
        if (capacityProviderStrategy != other.capacityProviderStrategy) return false
        if (clusterArn != other.clusterArn) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (deploymentConfiguration != other.deploymentConfiguration) return false
        if (deploymentController != other.deploymentController) return false
        if (deployments != other.deployments) return false
        if (desiredCount != other.desiredCount) return false
        if (enableEcsManagedTags != other.enableEcsManagedTags) return false
        if (enableExecuteCommand != other.enableExecuteCommand) return false
        if (events != other.events) return false
        if (healthCheckGracePeriodSeconds != other.healthCheckGracePeriodSeconds) return false
        if (launchType != other.launchType) return false
        if (loadBalancers != other.loadBalancers) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (pendingCount != other.pendingCount) return false
        if (placementConstraints != other.placementConstraints) return false
        if (placementStrategy != other.placementStrategy) return false
        if (platformFamily != other.platformFamily) return false
        if (platformVersion != other.platformVersion) return false
        if (propagateTags != other.propagateTags) return false
        if (roleArn != other.roleArn) return false
        if (runningCount != other.runningCount) return false
        if (schedulingStrategy != other.schedulingStrategy) return false
        if (serviceArn != other.serviceArn) return false
        if (serviceName != other.serviceName) return false
        if (serviceRegistries != other.serviceRegistries) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (taskDefinition != other.taskDefinition) return false
        if (taskSets != other.taskSets) return false

        // Reached only when all 31 properties matched.
        return true
    }

    /**
     * Builder(this) preloads every property from this instance, the block overrides only what it
     * sets, and build makes a new Service, leaving this one unchanged. With no block, the result
     * is equal to this instance but a distinct object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.Service = Builder(this).apply(block).build()

    /**
     * Mutable holder for every Service property. Each field starts as null, so anything the block
     * does not set stays null in the built object.
     */
    @SdkDsl
    public class Builder {
        public var capacityProviderStrategy: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem>? = null
        public var clusterArn: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdBy: kotlin.String? = null
        public var deploymentConfiguration: aws.sdk.kotlin.services.ecs.model.DeploymentConfiguration? = null
        public var deploymentController: aws.sdk.kotlin.services.ecs.model.DeploymentController? = null
        public var deployments: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Deployment>? = null
        public var desiredCount: kotlin.Int? = null
        public var enableEcsManagedTags: kotlin.Boolean? = null
        public var enableExecuteCommand: kotlin.Boolean? = null
        public var events: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceEvent>? = null
        public var healthCheckGracePeriodSeconds: kotlin.Int? = null
        public var launchType: aws.sdk.kotlin.services.ecs.model.LaunchType? = null
        public var loadBalancers: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.LoadBalancer>? = null
        public var networkConfiguration: aws.sdk.kotlin.services.ecs.model.NetworkConfiguration? = null
        public var pendingCount: kotlin.Int? = null
        public var placementConstraints: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.PlacementConstraint>? = null
        public var placementStrategy: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.PlacementStrategy>? = null
        public var platformFamily: kotlin.String? = null
        public var platformVersion: kotlin.String? = null
        public var propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateTags? = null
        public var roleArn: kotlin.String? = null
        public var runningCount: kotlin.Int? = null
        public var schedulingStrategy: aws.sdk.kotlin.services.ecs.model.SchedulingStrategy? = null
        public var serviceArn: kotlin.String? = null
        public var serviceName: kotlin.String? = null
        public var serviceRegistries: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceRegistry>? = null
        public var status: kotlin.String? = null
        public var tags: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.Tag>? = null
        public var taskDefinition: kotlin.String? = null
        public var taskSets: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.TaskSet>? = null

        // Creates an empty Builder. It is internal with @PublishedApi so that the public inline
        // invoke can call it from code outside this module.
        @PublishedApi
        internal constructor()

        // Copies every property from x so that copy starts from the current values. A property
        // added to the class must also be added here, or copy resets it to null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.Service) : this() {
            this.capacityProviderStrategy = x.capacityProviderStrategy
            this.clusterArn = x.clusterArn
            this.createdAt = x.createdAt
            this.createdBy = x.createdBy
            this.deploymentConfiguration = x.deploymentConfiguration
            this.deploymentController = x.deploymentController
            this.deployments = x.deployments
            this.desiredCount = x.desiredCount
            this.enableEcsManagedTags = x.enableEcsManagedTags
            this.enableExecuteCommand = x.enableExecuteCommand
            this.events = x.events
            this.healthCheckGracePeriodSeconds = x.healthCheckGracePeriodSeconds
            this.launchType = x.launchType
            this.loadBalancers = x.loadBalancers
            this.networkConfiguration = x.networkConfiguration
            this.pendingCount = x.pendingCount
            this.placementConstraints = x.placementConstraints
            this.placementStrategy = x.placementStrategy
            this.platformFamily = x.platformFamily
            this.platformVersion = x.platformVersion
            this.propagateTags = x.propagateTags
            this.roleArn = x.roleArn
            this.runningCount = x.runningCount
            this.schedulingStrategy = x.schedulingStrategy
            this.serviceArn = x.serviceArn
            this.serviceName = x.serviceName
            this.serviceRegistries = x.serviceRegistries
            this.status = x.status
            this.tags = x.tags
            this.taskDefinition = x.taskDefinition
            this.taskSets = x.taskSets
        }

        // Passes this Builder to the private constructor, which reads the fields at that moment.
        // build does not call correctErrors, and since no Service property is required,
        // construction cannot fail.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.Service = Service(this)

        // Returns this Builder unchanged, because Service has no non-null property that would need
        // a value before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

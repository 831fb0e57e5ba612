package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a Builder. The constructor is private, so instances come only from the
 * companion invoke or from copy. build() checks nothing, so any field, including serviceName or
 * taskDefinition, may be null.
 */
public class CreateServiceRequest private constructor(builder: Builder) {
    /**
     * Indicates whether to use Availability Zone rebalancing for the service.
     */
    public val availabilityZoneRebalancing: AvailabilityZoneRebalancing? = builder.availabilityZoneRebalancing
    /**
     * The capacity provider strategy to use for the service.
     */
    public val capacityProviderStrategy: List<CapacityProviderStrategyItem>? = builder.capacityProviderStrategy
    /**
     * Unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
     */
    public val clientToken: String? = builder.clientToken
    /**
     * The short name or full Amazon Resource Name (ARN) of the cluster that you run your service on.
     */
    public val cluster: String? = builder.cluster
    /**
     * Optional deployment parameters that control how many tasks run during the deployment and the ordering of stopping and starting tasks.
     */
    public val deploymentConfiguration: DeploymentConfiguration? = builder.deploymentConfiguration
    /**
     * The deployment controller to use for the service.
     */
    public val deploymentController: DeploymentController? = builder.deploymentController
    /**
     * The number of instantiations of the specified task definition to place and keep running in your service.
     */
    public val desiredCount: Int? = builder.desiredCount
    /**
     * Determines whether to use Amazon ECS managed tags for the tasks in the service.
     */
    public val enableEcsManagedTags: Boolean? = builder.enableEcsManagedTags
    /**
     * Determines whether the execute command feature is turned on for the service.
     */
    public val enableExecuteCommand: Boolean? = builder.enableExecuteCommand
    /**
     * The list of gateway connectors for the service.
     */
    public val gatewayConnectors: List<GatewayConnector>? = builder.gatewayConnectors
    /**
     * Seconds to ignore failing load balancer health checks when tasks first start.
     */
    public val healthCheckGracePeriodSeconds: Int? = builder.healthCheckGracePeriodSeconds
    /**
     * The infrastructure that you run your service on.
     */
    public val launchType: LaunchType? = builder.launchType
    /**
     * A list of load balancer objects, containing the load balancer name, the container name, and the container port to access from the load balancer.
     */
    public val loadBalancers: List<LoadBalancer>? = builder.loadBalancers
    /**
     * The monitoring configuration for the service.
     */
    public val monitoring: MonitoringConfiguration? = builder.monitoring
    /**
     * The network configuration for the service.
     */
    public val networkConfiguration: NetworkConfiguration? = builder.networkConfiguration
    /**
     * An array of placement constraint objects to use for tasks in your service.
     */
    public val placementConstraints: List<PlacementConstraint>? = builder.placementConstraints
    /**
     * The placement strategy objects to use for tasks in your service.
     */
    public val placementStrategy: List<PlacementStrategy>? = builder.placementStrategy
    /**
     * The platform version that your tasks in the service are run on.
     */
    public val platformVersion: String? = builder.platformVersion
    /**
     * Specifies whether to propagate the tags from the task definition to the task.
     */
    public val propagateTags: PropagateTags? = builder.propagateTags
    /**
     * The name or full Amazon Resource Name (ARN) of the IAM role that allows Amazon ECS to make calls to your load balancer on your behalf.
     */
    public val role: String? = builder.role
    /**
     * The scheduling strategy to use for the service.
     */
    public val schedulingStrategy: SchedulingStrategy? = builder.schedulingStrategy
    /**
     * The Service Connect configuration for this service.
     */
    public val serviceConnectConfiguration: ServiceConnectConfiguration? = builder.serviceConnectConfiguration
    /**
     * The name of your service.
     */
    public val serviceName: String? = builder.serviceName
    /**
     * The details of the service discovery registry to associate with this service.
     */
    public val serviceRegistries: List<ServiceRegistry>? = builder.serviceRegistries
    /**
     * The metadata that you apply to the service to help you categorize and organize them.
     */
    public val tags: List<Tag>? = builder.tags
    /**
     * The `family` and `revision` (`family:revision`) or full ARN of the task definition to run in your service.
     */
    public val taskDefinition: String? = builder.taskDefinition
    /**
     * Configuration for Amazon EBS volumes that are attached to tasks in the service.
     */
    public val volumeConfigurations: List<ServiceVolumeConfiguration>? = builder.volumeConfigurations
    /**
     * The VPC Lattice configuration for the service being created.
     */
    public val vpcLatticeConfigurations: List<VpcLatticeConfiguration>? = builder.vpcLatticeConfigurations
    /**
     * Lists all 28 fields in declaration order, including clientToken and tags. A null field
     * prints as "null", and the last entry has no trailing comma.
     */
    public override fun toString(): String = buildString {
        append("CreateServiceRequest(")
        append("availabilityZoneRebalancing=$availabilityZoneRebalancing,")
        append("capacityProviderStrategy=$capacityProviderStrategy,")
        append("clientToken=$clientToken,")
        append("cluster=$cluster,")
        append("deploymentConfiguration=$deploymentConfiguration,")
        append("deploymentController=$deploymentController,")
        append("desiredCount=$desiredCount,")
        append("enableEcsManagedTags=$enableEcsManagedTags,")
        append("enableExecuteCommand=$enableExecuteCommand,")
        append("gatewayConnectors=$gatewayConnectors,")
        append("healthCheckGracePeriodSeconds=$healthCheckGracePeriodSeconds,")
        append("launchType=$launchType,")
        append("loadBalancers=$loadBalancers,")
        append("monitoring=$monitoring,")
        append("networkConfiguration=$networkConfiguration,")
        append("placementConstraints=$placementConstraints,")
        append("placementStrategy=$placementStrategy,")
        append("platformVersion=$platformVersion,")
        append("propagateTags=$propagateTags,")
        append("role=$role,")
        append("schedulingStrategy=$schedulingStrategy,")
        append("serviceConnectConfiguration=$serviceConnectConfiguration,")
        append("serviceName=$serviceName,")
        append("serviceRegistries=$serviceRegistries,")
        append("tags=$tags,")
        append("taskDefinition=$taskDefinition,")
        append("volumeConfigurations=$volumeConfigurations,")
        append("vpcLatticeConfigurations=$vpcLatticeConfigurations")
        append(")")
    }

    /**
     * Must stay consistent with equals: it uses the same 28 fields, and a null field contributes
     * 0. Each step multiplies by 31 and wraps on Int overflow. With every field null the result is
     * 0. If only availabilityZoneRebalancing is set, with hash h, the result is h * 31^27
     * truncated to Int.
     */
    public override fun hashCode(): Int {
        var result = availabilityZoneRebalancing?.hashCode() ?: 0
        result = 31 * result + (capacityProviderStrategy?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (cluster?.hashCode() ?: 0)
        result = 31 * result + (deploymentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (deploymentController?.hashCode() ?: 0)
        // An Int's hash is its own value, so desiredCount is added directly, with 0 for null. As a
        // result, null and 0 hash the same, though equals still tells them apart.
        result = 31 * result + (desiredCount ?: 0)
        result = 31 * result + (enableEcsManagedTags?.hashCode() ?: 0)
        result = 31 * result + (enableExecuteCommand?.hashCode() ?: 0)
        result = 31 * result + (gatewayConnectors?.hashCode() ?: 0)
        result = 31 * result + (healthCheckGracePeriodSeconds ?: 0)
        result = 31 * result + (launchType?.hashCode() ?: 0)
        result = 31 * result + (loadBalancers?.hashCode() ?: 0)
        result = 31 * result + (monitoring?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (placementConstraints?.hashCode() ?: 0)
        result = 31 * result + (placementStrategy?.hashCode() ?: 0)
        result = 31 * result + (platformVersion?.hashCode() ?: 0)
        result = 31 * result + (propagateTags?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (schedulingStrategy?.hashCode() ?: 0)
        result = 31 * result + (serviceConnectConfiguration?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (serviceRegistries?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (taskDefinition?.hashCode() ?: 0)
        result = 31 * result + (volumeConfigurations?.hashCode() ?: 0)
        result = 31 * result + (vpcLatticeConfigurations?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every field with ==. Lists therefore match by their elements in order, and a null
     * list differs from an empty one.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than a subtype check, which keeps equality
        // symmetric.
        if (other == null || this::class != other::class) return false

        other as CreateServiceRequest

        if (availabilityZoneRebalancing != other.availabilityZoneRebalancing) return false
        if (capacityProviderStrategy != other.capacityProviderStrategy) return false
        if (clientToken != other.clientToken) return false
        if (cluster != other.cluster) return false
        if (deploymentConfiguration != other.deploymentConfiguration) return false
        if (deploymentController != other.deploymentController) return false
        if (desiredCount != other.desiredCount) return false
        if (enableEcsManagedTags != other.enableEcsManagedTags) return false
        if (enableExecuteCommand != other.enableExecuteCommand) return false
        if (gatewayConnectors != other.gatewayConnectors) return false
        if (healthCheckGracePeriodSeconds != other.healthCheckGracePeriodSeconds) return false
        if (launchType != other.launchType) return false
        if (loadBalancers != other.loadBalancers) return false
        if (monitoring != other.monitoring) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (placementConstraints != other.placementConstraints) return false
        if (placementStrategy != other.placementStrategy) return false
        if (platformVersion != other.platformVersion) return false
        if (propagateTags != other.propagateTags) return false
        if (role != other.role) return false
        if (schedulingStrategy != other.schedulingStrategy) return false
        if (serviceConnectConfiguration != other.serviceConnectConfiguration) return false
        if (serviceName != other.serviceName) return false
        if (serviceRegistries != other.serviceRegistries) return false
        if (tags != other.tags) return false
        if (taskDefinition != other.taskDefinition) return false
        if (volumeConfigurations != other.volumeConfigurations) return false
        if (vpcLatticeConfigurations != other.vpcLatticeConfigurations) return false

        return true
    }

    /**
     * Seeds a Builder with this request's current values, and block changes only what it assigns.
     * List and nested model fields are handed over as the same references, not rebuilt. For
     * example, copy { desiredCount = 5 } keeps every other field as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateServiceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var availabilityZoneRebalancing: AvailabilityZoneRebalancing? = null

        public var capacityProviderStrategy: List<CapacityProviderStrategyItem>? = null

        public var clientToken: String? = null

        public var cluster: String? = null

        public var deploymentConfiguration: DeploymentConfiguration? = null

        // The current deploymentConfiguration is not passed to block, so this replaces the whole
        // value instead of merging into it. Anything set earlier through this method or the
        // property is lost.
        public fun deploymentConfiguration(block: DeploymentConfiguration.Builder.() -> Unit) {
            deploymentConfiguration = awsSdkKotlinServicesEcsModelDeploymentConfigurationDslBuilderRef.invoke(block)
        }

        public var deploymentController: DeploymentController? = null

        // Replaces any existing deploymentController with a value built only from block.
        public fun deploymentController(block: DeploymentController.Builder.() -> Unit) {
            deploymentController = awsSdkKotlinServicesEcsModelDeploymentControllerDslBuilderRef.invoke(block)
        }

        public var desiredCount: Int? = null

        public var enableEcsManagedTags: Boolean? = null

        public var enableExecuteCommand: Boolean? = null

        public var gatewayConnectors: List<GatewayConnector>? = null

        public var healthCheckGracePeriodSeconds: Int? = null

        public var launchType: LaunchType? = null

        public var loadBalancers: List<LoadBalancer>? = null

        public var monitoring: MonitoringConfiguration? = null

        // Replaces any existing monitoring value; nothing set earlier is merged in.
        public fun monitoring(block: MonitoringConfiguration.Builder.() -> Unit) {
            monitoring = awsSdkKotlinServicesEcsModelMonitoringConfigurationDslBuilderRef.invoke(block)
        }

        public var networkConfiguration: NetworkConfiguration? = null

        // Replaces any existing networkConfiguration value; nothing set earlier is merged in.
        public fun networkConfiguration(block: NetworkConfiguration.Builder.() -> Unit) {
            networkConfiguration = awsSdkKotlinServicesEcsModelNetworkConfigurationDslBuilderRef.invoke(block)
        }

        public var placementConstraints: List<PlacementConstraint>? = null

        public var placementStrategy: List<PlacementStrategy>? = null

        public var platformVersion: String? = null

        public var propagateTags: PropagateTags? = null

        public var role: String? = null

        public var schedulingStrategy: SchedulingStrategy? = null

        public var serviceConnectConfiguration: ServiceConnectConfiguration? = null

        // Replaces any existing serviceConnectConfiguration value; nothing set earlier is merged
        // in.
        public fun serviceConnectConfiguration(block: ServiceConnectConfiguration.Builder.() -> Unit) {
            serviceConnectConfiguration = awsSdkKotlinServicesEcsModelServiceConnectConfigurationDslBuilderRef.invoke(block)
        }

        public var serviceName: String? = null

        public var serviceRegistries: List<ServiceRegistry>? = null

        public var tags: List<Tag>? = null

        public var taskDefinition: String? = null

        public var volumeConfigurations: List<ServiceVolumeConfiguration>? = null

        public var vpcLatticeConfigurations: List<VpcLatticeConfiguration>? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor from
        // callers' code.
        @PublishedApi
        internal constructor()
        // Used only by copy to start from an existing request's values.
        @PublishedApi
        internal constructor(x: CreateServiceRequest) : this() {
            this.availabilityZoneRebalancing = x.availabilityZoneRebalancing
            this.capacityProviderStrategy = x.capacityProviderStrategy
            this.clientToken = x.clientToken
            this.cluster = x.cluster
            this.deploymentConfiguration = x.deploymentConfiguration
            this.deploymentController = x.deploymentController
            this.desiredCount = x.desiredCount
            this.enableEcsManagedTags = x.enableEcsManagedTags
            this.enableExecuteCommand = x.enableExecuteCommand
            this.gatewayConnectors = x.gatewayConnectors
            this.healthCheckGracePeriodSeconds = x.healthCheckGracePeriodSeconds
            this.launchType = x.launchType
            this.loadBalancers = x.loadBalancers
            this.monitoring = x.monitoring
            this.networkConfiguration = x.networkConfiguration
            this.placementConstraints = x.placementConstraints
            this.placementStrategy = x.placementStrategy
            this.platformVersion = x.platformVersion
            this.propagateTags = x.propagateTags
            this.role = x.role
            this.schedulingStrategy = x.schedulingStrategy
            this.serviceConnectConfiguration = x.serviceConnectConfiguration
            this.serviceName = x.serviceName
            this.serviceRegistries = x.serviceRegistries
            this.tags = x.tags
            this.taskDefinition = x.taskDefinition
            this.volumeConfigurations = x.volumeConfigurations
            this.vpcLatticeConfigurations = x.vpcLatticeConfigurations
        }

        // Internal and published for the inline builders. It performs no validation or defaulting
        // and wraps the builder's current values as they are.
        @PublishedApi
        internal fun build(): CreateServiceRequest = CreateServiceRequest(this)

        // Returns the builder unchanged; no field is adjusted or defaulted.
        internal fun correctErrors(): Builder = apply {}
    }

    public companion object {
        /**
         * DSL entry point: CreateServiceRequest { serviceName = "web"; desiredCount = 2 } starts
         * every field at null and applies only what block sets.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CreateServiceRequest = Builder().apply(block).build()
    }
}

// References to the nested models' DSL constructors, used by the builder's block-style setters
private val awsSdkKotlinServicesEcsModelDeploymentConfigurationDslBuilderRef = DeploymentConfiguration.Companion::invoke
/**
 * Same role as the reference above, for DeploymentController.
 */
private val awsSdkKotlinServicesEcsModelDeploymentControllerDslBuilderRef = DeploymentController.Companion::invoke
private val awsSdkKotlinServicesEcsModelMonitoringConfigurationDslBuilderRef = MonitoringConfiguration.Companion::invoke
private val awsSdkKotlinServicesEcsModelNetworkConfigurationDslBuilderRef = NetworkConfiguration.Companion::invoke
private val awsSdkKotlinServicesEcsModelServiceConnectConfigurationDslBuilderRef = ServiceConnectConfiguration.Companion::invoke

/*
 * Gathers the inputs of a service update as an immutable object of twenty-four nullable values,
 * copied from a Builder once, at construction. Callers reach the private constructor only through
 * the companion invoke or copy. Each runs a block on a Builder and then calls build, which does no
 * validation, so an unset value simply stays null. toString, hashCode, equals and the Builder's
 * copying constructor each list all twenty-four values in the same alphabetical order. A value
 * added to the class has to be added to every one of them.
 */
package aws.sdk.kotlin.services.ecs.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateServiceRequest private constructor(builder: Builder) {
    public val availabilityZoneRebalancing: aws.sdk.kotlin.services.ecs.model.AvailabilityZoneRebalancing? = builder.availabilityZoneRebalancing
    /**
     * Lists are held by reference and compared element by element in order, so reordering the same
     * items makes two requests unequal. A null list and an empty list also differ.
     */
    public val capacityProviderStrategy: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem>? = builder.capacityProviderStrategy
    public val cluster: kotlin.String? = builder.cluster
    /**
     * This nested model object is held by reference. Its own equals and hashCode decide how it
     * compares inside this request.
     */
    public val deploymentConfiguration: aws.sdk.kotlin.services.ecs.model.DeploymentConfiguration? = builder.deploymentConfiguration
    public val deploymentController: aws.sdk.kotlin.services.ecs.model.DeploymentController? = builder.deploymentController
    /**
     * An unset count stays null rather than 0, and equals and toString keep null apart from an
     * explicit 0.
     */
    public val desiredCount: kotlin.Int? = builder.desiredCount
    public val enableEcsManagedTags: kotlin.Boolean? = builder.enableEcsManagedTags
    public val enableExecuteCommand: kotlin.Boolean? = builder.enableExecuteCommand
    /**
     * Like the other Boolean? values here, this has three states: null when unset, true or false.
     */
    public val forceNewDeployment: kotlin.Boolean? = builder.forceNewDeployment
    public val gatewayConnectors: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayConnector>? = builder.gatewayConnectors
    /**
     * This is an Int? like desiredCount, so its hash term is the number itself. For example, 60
     * adds 60 before the later multiplications by 31.
     */
    public val healthCheckGracePeriodSeconds: kotlin.Int? = builder.healthCheckGracePeriodSeconds
    public val loadBalancers: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.LoadBalancer>? = builder.loadBalancers
    public val monitoring: aws.sdk.kotlin.services.ecs.model.MonitoringConfiguration? = builder.monitoring
    public val networkConfiguration: aws.sdk.kotlin.services.ecs.model.NetworkConfiguration? = builder.networkConfiguration
    public val placementConstraints: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.PlacementConstraint>? = builder.placementConstraints
    public val placementStrategy: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.PlacementStrategy>? = builder.placementStrategy
    public val platformVersion: kotlin.String? = builder.platformVersion
    public val propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateTags? = builder.propagateTags
    /**
     * A plain string with no format check; it compares by text content.
     */
    public val service: kotlin.String? = builder.service
    public val serviceConnectConfiguration: aws.sdk.kotlin.services.ecs.model.ServiceConnectConfiguration? = builder.serviceConnectConfiguration
    public val serviceRegistries: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceRegistry>? = builder.serviceRegistries
    public val taskDefinition: kotlin.String? = builder.taskDefinition
    public val volumeConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceVolumeConfiguration>? = builder.volumeConfigurations
    /**
     * Last in every ordering in this class, so it is the final term of hashCode and the final
     * check of equals.
     */
    public val vpcLatticeConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.VpcLatticeConfiguration>? = builder.vpcLatticeConfigurations

    public companion object {
        /**
         * Example: UpdateServiceRequest { cluster = "c"; service = "s"; desiredCount = 2 } gives a
         * request with those three values set and the other twenty-one null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.ecs.model.UpdateServiceRequest = Builder().apply(block).build()
    }

    /**
     * Prints every value, null ones included, as name=value pairs separated by commas. The text
     * holds all twenty-four entries even when only a few are set.
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateServiceRequest(")
        append("availabilityZoneRebalancing=$availabilityZoneRebalancing,")
        append("capacityProviderStrategy=$capacityProviderStrategy,")
        append("cluster=$cluster,")
        append("deploymentConfiguration=$deploymentConfiguration,")
        append("deploymentController=$deploymentController,")
        append("desiredCount=$desiredCount,")
        append("enableEcsManagedTags=$enableEcsManagedTags,")
        append("enableExecuteCommand=$enableExecuteCommand,")
        append("forceNewDeployment=$forceNewDeployment,")
        append("gatewayConnectors=$gatewayConnectors,")
        append("healthCheckGracePeriodSeconds=$healthCheckGracePeriodSeconds,")
        append("loadBalancers=$loadBalancers,")
        append("monitoring=$monitoring,")
        append("networkConfiguration=$networkConfiguration,")
        append("placementConstraints=$placementConstraints,")
        append("placementStrategy=$placementStrategy,")
        append("platformVersion=$platformVersion,")
        append("propagateTags=$propagateTags,")
        append("service=$service,")
        append("serviceConnectConfiguration=$serviceConnectConfiguration,")
        append("serviceRegistries=$serviceRegistries,")
        append("taskDefinition=$taskDefinition,")
        append("volumeConfigurations=$volumeConfigurations,")
        append("vpcLatticeConfigurations=$vpcLatticeConfigurations")
        append(")")
    }

    /**
     * Folds the values in declaration order as result = 31 * result + hash, using 0 for null. A
     * request with every value null hashes to 0. One with only desiredCount = 2 hashes to 2 *
     * 31^18, wrapped to Int.
     */
    override fun hashCode(): kotlin.Int {
        var result = availabilityZoneRebalancing?.hashCode() ?: 0
        result = 31 * result + (capacityProviderStrategy?.hashCode() ?: 0)
        result = 31 * result + (cluster?.hashCode() ?: 0)
        result = 31 * result + (deploymentConfiguration?.hashCode() ?: 0)
        result = 31 * result + (deploymentController?.hashCode() ?: 0)
        // desiredCount = 3 adds 3 here, and each of the 18 later steps multiplies it by 31.
        result = 31 * result + (desiredCount?.hashCode() ?: 0)
        result = 31 * result + (enableEcsManagedTags?.hashCode() ?: 0)
        result = 31 * result + (enableExecuteCommand?.hashCode() ?: 0)
        result = 31 * result + (forceNewDeployment?.hashCode() ?: 0)
        result = 31 * result + (gatewayConnectors?.hashCode() ?: 0)
        result = 31 * result + (healthCheckGracePeriodSeconds?.hashCode() ?: 0)
        result = 31 * result + (loadBalancers?.hashCode() ?: 0)
        result = 31 * result + (monitoring?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (placementConstraints?.hashCode() ?: 0)
        result = 31 * result + (placementStrategy?.hashCode() ?: 0)
        result = 31 * result + (platformVersion?.hashCode() ?: 0)
        result = 31 * result + (propagateTags?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        result = 31 * result + (serviceConnectConfiguration?.hashCode() ?: 0)
        result = 31 * result + (serviceRegistries?.hashCode() ?: 0)
        result = 31 * result + (taskDefinition?.hashCode() ?: 0)
        result = 31 * result + (volumeConfigurations?.hashCode() ?: 0)
        // The last value enters without being multiplied. Any earlier overflow wraps silently,
        // because Int arithmetic does not throw.
        result = 31 * result + (vpcLatticeConfigurations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact-class test rejects null and every other type before the cast below, so the
        // cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateServiceRequest

        // Checks run in declaration order and stop at the first differing value. Nested model
        // values are compared with their own equals.
        if (availabilityZoneRebalancing != other.availabilityZoneRebalancing) return false
        if (capacityProviderStrategy != other.capacityProviderStrategy) return false
        if (cluster != other.cluster) return false
        if (deploymentConfiguration != other.deploymentConfiguration) return false
        if (deploymentController != other.deploymentController) return false
        if (desiredCount != other.desiredCount) return false
        if (enableEcsManagedTags != other.enableEcsManagedTags) return false
        if (enableExecuteCommand != other.enableExecuteCommand) return false
        if (forceNewDeployment != other.forceNewDeployment) return false
        if (gatewayConnectors != other.gatewayConnectors) return false
        if (healthCheckGracePeriodSeconds != other.healthCheckGracePeriodSeconds) return false
        if (loadBalancers != other.loadBalancers) return false
        if (monitoring != other.monitoring) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (placementConstraints != other.placementConstraints) return false
        if (placementStrategy != other.placementStrategy) return false
        if (platformVersion != other.platformVersion) return false
        if (propagateTags != other.propagateTags) return false
        if (service != other.service) return false
        if (serviceConnectConfiguration != other.serviceConnectConfiguration) return false
        if (serviceRegistries != other.serviceRegistries) return false
        if (taskDefinition != other.taskDefinition) return false
        if (volumeConfigurations != other.volumeConfigurations) return false
        if (vpcLatticeConfigurations != other.vpcLatticeConfigurations) return false

        // Reached only when all twenty-four values match.
        return true
    }

    /**
     * Starts from a Builder holding this object's values, so the block changes only what it
     * assigns and the original object is left as it was. Lists and nested objects are shared, not
     * duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.ecs.model.UpdateServiceRequest = Builder(this).apply(block).build()

    /**
     * Mutable, and holds only what the caller sets. Each call to build reads the values present at
     * that moment, so one Builder can produce several objects.
     */
    @SdkDsl
    public class Builder {
        // Every value starts as null, which is what an unset value means once built.
        public var availabilityZoneRebalancing: aws.sdk.kotlin.services.ecs.model.AvailabilityZoneRebalancing? = null
        public var capacityProviderStrategy: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem>? = null
        public var cluster: kotlin.String? = null
        public var deploymentConfiguration: aws.sdk.kotlin.services.ecs.model.DeploymentConfiguration? = null
        public var deploymentController: aws.sdk.kotlin.services.ecs.model.DeploymentController? = null
        public var desiredCount: kotlin.Int? = null
        public var enableEcsManagedTags: kotlin.Boolean? = null
        public var enableExecuteCommand: kotlin.Boolean? = null
        public var forceNewDeployment: kotlin.Boolean? = null
        public var gatewayConnectors: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.GatewayConnector>? = null
        public var healthCheckGracePeriodSeconds: kotlin.Int? = null
        public var loadBalancers: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.LoadBalancer>? = null
        public var monitoring: aws.sdk.kotlin.services.ecs.model.MonitoringConfiguration? = null
        public var networkConfiguration: aws.sdk.kotlin.services.ecs.model.NetworkConfiguration? = null
        public var placementConstraints: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.PlacementConstraint>? = null
        public var placementStrategy: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.PlacementStrategy>? = null
        public var platformVersion: kotlin.String? = null
        public var propagateTags: aws.sdk.kotlin.services.ecs.model.PropagateTags? = null
        public var service: kotlin.String? = null
        public var serviceConnectConfiguration: aws.sdk.kotlin.services.ecs.model.ServiceConnectConfiguration? = null
        public var serviceRegistries: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceRegistry>? = null
        public var taskDefinition: kotlin.String? = null
        public var volumeConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.ServiceVolumeConfiguration>? = null
        public var vpcLatticeConfigurations: kotlin.collections.List<aws.sdk.kotlin.services.ecs.model.VpcLatticeConfiguration>? = null

        // Internal but @PublishedApi, because the public inline invoke and copy call it from code
        // that is inlined into callers.
        @PublishedApi
        internal constructor()

        // Seeds each value from x. A value left out here would fall back to null in every copy
        // without any error.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.ecs.model.UpdateServiceRequest) : this() {
            this.availabilityZoneRebalancing = x.availabilityZoneRebalancing
            this.capacityProviderStrategy = x.capacityProviderStrategy
            this.cluster = x.cluster
            this.deploymentConfiguration = x.deploymentConfiguration
            this.deploymentController = x.deploymentController
            this.desiredCount = x.desiredCount
            this.enableEcsManagedTags = x.enableEcsManagedTags
            this.enableExecuteCommand = x.enableExecuteCommand
            this.forceNewDeployment = x.forceNewDeployment
            this.gatewayConnectors = x.gatewayConnectors
            this.healthCheckGracePeriodSeconds = x.healthCheckGracePeriodSeconds
            this.loadBalancers = x.loadBalancers
            this.monitoring = x.monitoring
            this.networkConfiguration = x.networkConfiguration
            this.placementConstraints = x.placementConstraints
            this.placementStrategy = x.placementStrategy
            this.platformVersion = x.platformVersion
            this.propagateTags = x.propagateTags
            this.service = x.service
            this.serviceConnectConfiguration = x.serviceConnectConfiguration
            this.serviceRegistries = x.serviceRegistries
            this.taskDefinition = x.taskDefinition
            this.volumeConfigurations = x.volumeConfigurations
            // The last of twenty-four assignments, which match the property list one to one.
            this.vpcLatticeConfigurations = x.vpcLatticeConfigurations
        }

        // Hands this Builder to the private constructor, which reads each value once. Later
        // changes to the Builder do not affect the built object.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.ecs.model.UpdateServiceRequest = UpdateServiceRequest(this)

        // Returns this Builder with no value changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

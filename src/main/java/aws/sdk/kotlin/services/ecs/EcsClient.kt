/*
 * Declares the suspending operations of an Amazon ECS client and the configuration a client is
 * built from. A caller writes EcsClient { endpointUrl = url }; the companion invoke applies that
 * block to a fresh Config.Builder, build() turns it into an immutable Config, and that Config is
 * handed to DefaultEcsClient, which supplies the operation bodies. Every operation pairs one
 * request type with one response type from the model package and must be called from a coroutine.
 * Because the interface extends Closeable, a client can be scoped with use { } so that close runs
 * when the block ends.
 */
package aws.sdk.kotlin.services.ecs

import aws.sdk.kotlin.services.ecs.model.AssociateGatewayWithClusterRequest
import aws.sdk.kotlin.services.ecs.model.AssociateGatewayWithClusterResponse
import aws.sdk.kotlin.services.ecs.model.ContinueServiceDeploymentRequest
import aws.sdk.kotlin.services.ecs.model.ContinueServiceDeploymentResponse
import aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderRequest
import aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderResponse
import aws.sdk.kotlin.services.ecs.model.CreateDaemonRequest
import aws.sdk.kotlin.services.ecs.model.CreateDaemonResponse
import aws.sdk.kotlin.services.ecs.model.CreateExpressGatewayServiceRequest
import aws.sdk.kotlin.services.ecs.model.CreateExpressGatewayServiceResponse
import aws.sdk.kotlin.services.ecs.model.CreateGatewayRequest
import aws.sdk.kotlin.services.ecs.model.CreateGatewayResponse
import aws.sdk.kotlin.services.ecs.model.CreateServiceRequest
import aws.sdk.kotlin.services.ecs.model.CreateServiceResponse
import aws.sdk.kotlin.services.ecs.model.CreateTaskSetRequest
import aws.sdk.kotlin.services.ecs.model.CreateTaskSetResponse
import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingRequest
import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingResponse
import aws.sdk.kotlin.services.ecs.model.DeleteCapacityProviderRequest
import aws.sdk.kotlin.services.ecs.model.DeleteCapacityProviderResponse
import aws.sdk.kotlin.services.ecs.model.DeleteClusterRequest
import aws.sdk.kotlin.services.ecs.model.DeleteClusterResponse
import aws.sdk.kotlin.services.ecs.model.DeleteDaemonRequest
import aws.sdk.kotlin.services.ecs.model.DeleteDaemonResponse
import aws.sdk.kotlin.services.ecs.model.DeleteExpressGatewayServiceRequest
import aws.sdk.kotlin.services.ecs.model.DeleteExpressGatewayServiceResponse
import aws.sdk.kotlin.services.ecs.model.DeleteGatewayRequest
import aws.sdk.kotlin.services.ecs.model.DeleteGatewayResponse
import aws.sdk.kotlin.services.ecs.model.DeleteServiceRequest
import aws.sdk.kotlin.services.ecs.model.DeleteServiceResponse
import aws.sdk.kotlin.services.ecs.model.DeleteTaskDefinitionsRequest
import aws.sdk.kotlin.services.ecs.model.DeleteTaskDefinitionsResponse
import aws.sdk.kotlin.services.ecs.model.DeleteTaskSetRequest
import aws.sdk.kotlin.services.ecs.model.DeleteTaskSetResponse
import aws.sdk.kotlin.services.ecs.model.DeregisterContainerInstanceRequest
import aws.sdk.kotlin.services.ecs.model.DeregisterContainerInstanceResponse
import aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionRequest
import aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionResponse
import aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersRequest
import aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersResponse
import aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesRequest
import aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesResponse
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonRequest
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonResponse
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsRequest
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsResponse
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionRequest
import aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionResponse
import aws.sdk.kotlin.services.ecs.model.DescribeExpressGatewayServiceRequest
import aws.sdk.kotlin.services.ecs.model.DescribeExpressGatewayServiceResponse
import aws.sdk.kotlin.services.ecs.model.DescribeGatewayRequest
import aws.sdk.kotlin.services.ecs.model.DescribeGatewayResponse
import aws.sdk.kotlin.services.ecs.model.DescribeGatewayResourcesRequest
import aws.sdk.kotlin.services.ecs.model.DescribeGatewayResourcesResponse
import aws.sdk.kotlin.services.ecs.model.DescribeServicesRequest
import aws.sdk.kotlin.services.ecs.model.DescribeServicesResponse
import aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsRequest
import aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsResponse
import aws.sdk.kotlin.services.ecs.model.DescribeTasksRequest
import aws.sdk.kotlin.services.ecs.model.DescribeTasksResponse
import aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterRequest
import aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterResponse
import aws.sdk.kotlin.services.ecs.model.DiscoverPollEndpointRequest
import aws.sdk.kotlin.services.ecs.model.DiscoverPollEndpointResponse
import aws.sdk.kotlin.services.ecs.model.ExecuteCommandRequest
import aws.sdk.kotlin.services.ecs.model.ExecuteCommandResponse
import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest
import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsResponse
import aws.sdk.kotlin.services.ecs.model.ListAttributesRequest
import aws.sdk.kotlin.services.ecs.model.ListAttributesResponse
import aws.sdk.kotlin.services.ecs.model.ListClustersRequest
import aws.sdk.kotlin.services.ecs.model.ListClustersResponse
import aws.sdk.kotlin.services.ecs.model.ListContainerInstancesRequest
import aws.sdk.kotlin.services.ecs.model.ListContainerInstancesResponse
import aws.sdk.kotlin.services.ecs.model.ListDaemonDeploymentsRequest
import aws.sdk.kotlin.services.ecs.model.ListDaemonDeploymentsResponse
import aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsRequest
import aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsResponse
import aws.sdk.kotlin.services.ecs.model.ListDaemonsRequest
import aws.sdk.kotlin.services.ecs.model.ListDaemonsResponse
import aws.sdk.kotlin.services.ecs.model.ListGatewayClusterAssociationsRequest
import aws.sdk.kotlin.services.ecs.model.ListGatewayClusterAssociationsResponse
import aws.sdk.kotlin.services.ecs.model.ListGatewayRoutesRequest
import aws.sdk.kotlin.services.ecs.model.ListGatewayRoutesResponse
import aws.sdk.kotlin.services.ecs.model.ListGatewaysRequest
import aws.sdk.kotlin.services.ecs.model.ListGatewaysResponse
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingRequest
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingResponse
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingDefaultRequest
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingDefaultResponse
import aws.sdk.kotlin.services.ecs.model.PutAttributesRequest
import aws.sdk.kotlin.services.ecs.model.PutAttributesResponse
import aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceRequest
import aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceResponse
import aws.sdk.kotlin.services.ecs.model.RegisterDaemonTaskDefinitionRequest
import aws.sdk.kotlin.services.ecs.model.RegisterDaemonTaskDefinitionResponse
import aws.sdk.kotlin.services.ecs.model.StartTaskRequest
import aws.sdk.kotlin.services.ecs.model.StartTaskResponse
import aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentRequest
import aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentResponse
import aws.sdk.kotlin.services.ecs.model.StopTaskRequest
import aws.sdk.kotlin.services.ecs.model.StopTaskResponse
import aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesRequest
import aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesResponse
import aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeRequest
import aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeResponse
import aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsRequest
import aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsResponse
import aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentRequest
import aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentResponse
import aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateRequest
import aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateResponse
import aws.sdk.kotlin.services.ecs.model.UpdateGatewayRequest
import aws.sdk.kotlin.services.ecs.model.UpdateGatewayResponse
import aws.sdk.kotlin.services.ecs.model.UpdateServiceRequest
import aws.sdk.kotlin.services.ecs.model.UpdateServiceResponse
import aws.sdk.kotlin.services.ecs.model.UpdateServicePrimaryTaskSetRequest
import aws.sdk.kotlin.services.ecs.model.UpdateServicePrimaryTaskSetResponse
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A client for the Amazon Elastic Container Service API. Each call sends one operation to the
 * endpoint of its [config] and returns the operation's response, or throws the service error as
 * its typed exception.
 */
public interface EcsClient : java.io.Closeable {
    /**
     * Only a getter is declared, so code holding an EcsClient can read the configuration but not
     * replace it. Reaching a different endpoint means building a new client through invoke.
     */
    public val config: Config

    /**
     * Like every operation in this interface, it takes its whole input as a single request object,
     * so all parameters travel in that one object rather than as separate arguments. Because it is
     * suspend, it can only be called from a coroutine or from another suspend function.
     */
    public suspend fun associateGatewayWithCluster(input: AssociateGatewayWithClusterRequest): AssociateGatewayWithClusterResponse

    public suspend fun continueServiceDeployment(input: ContinueServiceDeploymentRequest): ContinueServiceDeploymentResponse

    /**
     * Each create operation here has its own request and response classes, and no two share an
     * input type. A field that exists on one create request therefore says nothing about the
     * others.
     */
    public suspend fun createCapacityProvider(input: CreateCapacityProviderRequest): CreateCapacityProviderResponse

    public suspend fun createDaemon(input: CreateDaemonRequest): CreateDaemonResponse

    public suspend fun createExpressGatewayService(input: CreateExpressGatewayServiceRequest): CreateExpressGatewayServiceResponse

    public suspend fun createGateway(input: CreateGatewayRequest): CreateGatewayResponse

    public suspend fun createService(input: CreateServiceRequest): CreateServiceResponse

    public suspend fun createTaskSet(input: CreateTaskSetRequest): CreateTaskSetResponse

    /**
     * Each delete operation is declared on its own, with its own request type, and nothing in this
     * interface links it to the matching create call. The caller supplies whatever identifies the
     * resource.
     */
    public suspend fun deleteAccountSetting(input: DeleteAccountSettingRequest): DeleteAccountSettingResponse

    public suspend fun deleteCapacityProvider(input: DeleteCapacityProviderRequest): DeleteCapacityProviderResponse

    public suspend fun deleteCluster(input: DeleteClusterRequest): DeleteClusterResponse

    public suspend fun deleteDaemon(input: DeleteDaemonRequest): DeleteDaemonResponse

    public suspend fun deleteExpressGatewayService(input: DeleteExpressGatewayServiceRequest): DeleteExpressGatewayServiceResponse

    public suspend fun deleteGateway(input: DeleteGatewayRequest): DeleteGatewayResponse

    public suspend fun deleteService(input: DeleteServiceRequest): DeleteServiceResponse

    /**
     * deleteTaskDefinitions and deregisterTaskDefinition are distinct operations with distinct
     * request and response types. This interface does not define either one in terms of the other.
     */
    public suspend fun deleteTaskDefinitions(input: DeleteTaskDefinitionsRequest): DeleteTaskDefinitionsResponse

    public suspend fun deleteTaskSet(input: DeleteTaskSetRequest): DeleteTaskSetResponse

    public suspend fun deregisterContainerInstance(input: DeregisterContainerInstanceRequest): DeregisterContainerInstanceResponse

    public suspend fun deregisterTaskDefinition(input: DeregisterTaskDefinitionRequest): DeregisterTaskDefinitionResponse

    /**
     * The describe and list operations each return one response object. This interface declares no
     * paginating helper, so any continuation across several results is left to the caller, working
     * through the request and response objects.
     */
    public suspend fun describeCapacityProviders(input: DescribeCapacityProvidersRequest): DescribeCapacityProvidersResponse

    public suspend fun describeContainerInstances(input: DescribeContainerInstancesRequest): DescribeContainerInstancesResponse

    public suspend fun describeDaemon(input: DescribeDaemonRequest): DescribeDaemonResponse

    public suspend fun describeDaemonDeployments(input: DescribeDaemonDeploymentsRequest): DescribeDaemonDeploymentsResponse

    public suspend fun describeDaemonTaskDefinition(input: DescribeDaemonTaskDefinitionRequest): DescribeDaemonTaskDefinitionResponse

    public suspend fun describeExpressGatewayService(input: DescribeExpressGatewayServiceRequest): DescribeExpressGatewayServiceResponse

    public suspend fun describeGateway(input: DescribeGatewayRequest): DescribeGatewayResponse

    public suspend fun describeGatewayResources(input: DescribeGatewayResourcesRequest): DescribeGatewayResourcesResponse

    public suspend fun describeServices(input: DescribeServicesRequest): DescribeServicesResponse

    public suspend fun describeTaskSets(input: DescribeTaskSetsRequest): DescribeTaskSetsResponse

    public suspend fun describeTasks(input: DescribeTasksRequest): DescribeTasksResponse

    public suspend fun disassociateGatewayFromCluster(input: DisassociateGatewayFromClusterRequest): DisassociateGatewayFromClusterResponse

    public suspend fun discoverPollEndpoint(input: DiscoverPollEndpointRequest): DiscoverPollEndpointResponse

    public suspend fun executeCommand(input: ExecuteCommandRequest): ExecuteCommandResponse

    public suspend fun listAccountSettings(input: ListAccountSettingsRequest): ListAccountSettingsResponse

    public suspend fun listAttributes(input: ListAttributesRequest): ListAttributesResponse

    public suspend fun listClusters(input: ListClustersRequest): ListClustersResponse

    public suspend fun listContainerInstances(input: ListContainerInstancesRequest): ListContainerInstancesResponse

    public suspend fun listDaemonDeployments(input: ListDaemonDeploymentsRequest): ListDaemonDeploymentsResponse

    public suspend fun listDaemonTaskDefinitions(input: ListDaemonTaskDefinitionsRequest): ListDaemonTaskDefinitionsResponse

    public suspend fun listDaemons(input: ListDaemonsRequest): ListDaemonsResponse

    public suspend fun listGatewayClusterAssociations(input: ListGatewayClusterAssociationsRequest): ListGatewayClusterAssociationsResponse

    public suspend fun listGatewayRoutes(input: ListGatewayRoutesRequest): ListGatewayRoutesResponse

    public suspend fun listGateways(input: ListGatewaysRequest): ListGatewaysResponse

    /**
     * putAccountSetting, putAccountSettingDefault and deleteAccountSetting are three separate
     * operations, each with its own types. Choosing one does not invoke the others.
     */
    public suspend fun putAccountSetting(input: PutAccountSettingRequest): PutAccountSettingResponse

    public suspend fun putAccountSettingDefault(input: PutAccountSettingDefaultRequest): PutAccountSettingDefaultResponse

    public suspend fun putAttributes(input: PutAttributesRequest): PutAttributesResponse

    public suspend fun registerContainerInstance(input: RegisterContainerInstanceRequest): RegisterContainerInstanceResponse

    public suspend fun registerDaemonTaskDefinition(input: RegisterDaemonTaskDefinitionRequest): RegisterDaemonTaskDefinitionResponse

    /**
     * startTask and stopTask take unrelated request types, so the response of one has to be read
     * by the caller before building the input of the other.
     */
    public suspend fun startTask(input: StartTaskRequest): StartTaskResponse

    public suspend fun stopServiceDeployment(input: StopServiceDeploymentRequest): StopServiceDeploymentResponse

    public suspend fun stopTask(input: StopTaskRequest): StopTaskResponse

    public suspend fun submitAttachmentStateChanges(input: SubmitAttachmentStateChangesRequest): SubmitAttachmentStateChangesResponse

    public suspend fun submitContainerStateChange(input: SubmitContainerStateChangeRequest): SubmitContainerStateChangeResponse

    public suspend fun updateClusterSettings(input: UpdateClusterSettingsRequest): UpdateClusterSettingsResponse

    public suspend fun updateContainerAgent(input: UpdateContainerAgentRequest): UpdateContainerAgentResponse

    public suspend fun updateContainerInstancesState(input: UpdateContainerInstancesStateRequest): UpdateContainerInstancesStateResponse

    public suspend fun updateGateway(input: UpdateGatewayRequest): UpdateGatewayResponse

    /**
     * updateService and updateServicePrimaryTaskSet are separate calls with separate request
     * types. Changing a service through one of them does not go through the other.
     */
    public suspend fun updateService(input: UpdateServiceRequest): UpdateServiceResponse

    public suspend fun updateServicePrimaryTaskSet(input: UpdateServicePrimaryTaskSetRequest): UpdateServicePrimaryTaskSetResponse

    /**
     * The private constructor means a Config can only come from Builder.build(). The initializer
     * copies endpointUrl from the builder at construction, so changing the builder afterwards does
     * not alter a Config already built.
     */
    public class Config private constructor(builder: Builder) {
        /** Where the service answers, such as `http://127.0.0.1:4566`; required. */
        public val endpointUrl: kotlin.String = requireNotNull(builder.endpointUrl) { "endpointUrl is required" }

        /**
         * SdkDsl is the runtime's DSL marker. Inside a lambda nested within this builder's block,
         * members of an outer marked builder cannot be reached implicitly.
         */
        @SdkDsl
        public class Builder {
            /**
             * Starts as null. If it is left unset, build() fails instead of producing a Config.
             */
            public var endpointUrl: kotlin.String? = null

            /**
             * With endpointUrl still null, the Config initializer's requireNotNull throws
             * IllegalArgumentException with the message "endpointUrl is required". build() may be
             * called more than once, and each call makes a new Config from the builder's current
             * value.
             */
            public fun build(): Config = Config(this)
        }
    }

    public companion object {
        /**
         * The block runs on a new Builder, then the Config is built, and only after that is
         * DefaultEcsClient constructed. As a result, EcsClient { } with no endpointUrl throws
         * before any client object exists.
         */
        public operator fun invoke(block: Config.Builder.() -> kotlin.Unit): EcsClient = DefaultEcsClient(Config.Builder().apply(block).build())
    }
}

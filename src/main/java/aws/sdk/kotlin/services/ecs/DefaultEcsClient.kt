/*
 * Implements the ECS client operations by passing each one through the private execute helper. For
 * each call, execute serializes the request with that operation's serializer and adds the target
 * header. It then sends the built smithy request over the JDK's java.net.http client and wraps the
 * reply in a smithy HttpResponse for the matching deserializer. The public methods only choose the
 * operation name and its serializer/deserializer pair; all transport work happens in execute. The
 * only state shared between calls is the JDK HttpClient created with the instance. The
 * ExecutionContext and the serde objects are new on every call, and execute runs no retry or
 * signing step between sending and parsing.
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
import aws.sdk.kotlin.services.ecs.serde.AssociateGatewayWithClusterOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.AssociateGatewayWithClusterOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ContinueServiceDeploymentOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ContinueServiceDeploymentOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.CreateCapacityProviderOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.CreateCapacityProviderOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.CreateDaemonOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.CreateDaemonOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.CreateExpressGatewayServiceOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.CreateExpressGatewayServiceOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.CreateGatewayOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.CreateGatewayOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.CreateServiceOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.CreateServiceOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.CreateTaskSetOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.CreateTaskSetOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DeleteAccountSettingOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DeleteAccountSettingOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DeleteCapacityProviderOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DeleteCapacityProviderOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DeleteClusterOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DeleteClusterOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DeleteDaemonOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DeleteDaemonOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DeleteExpressGatewayServiceOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DeleteExpressGatewayServiceOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DeleteGatewayOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DeleteGatewayOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DeleteServiceOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DeleteServiceOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DeleteTaskDefinitionsOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DeleteTaskDefinitionsOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DeleteTaskSetOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DeleteTaskSetOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DeregisterContainerInstanceOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DeregisterContainerInstanceOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DeregisterTaskDefinitionOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DeregisterTaskDefinitionOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DescribeCapacityProvidersOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DescribeCapacityProvidersOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DescribeContainerInstancesOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DescribeContainerInstancesOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DescribeDaemonOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DescribeDaemonOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DescribeDaemonDeploymentsOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DescribeDaemonDeploymentsOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DescribeDaemonTaskDefinitionOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DescribeDaemonTaskDefinitionOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DescribeExpressGatewayServiceOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DescribeExpressGatewayServiceOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DescribeGatewayOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DescribeGatewayOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DescribeGatewayResourcesOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DescribeGatewayResourcesOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DescribeServicesOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DescribeServicesOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DescribeTaskSetsOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DescribeTaskSetsOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DescribeTasksOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DescribeTasksOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DisassociateGatewayFromClusterOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DisassociateGatewayFromClusterOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.DiscoverPollEndpointOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.DiscoverPollEndpointOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ExecuteCommandOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ExecuteCommandOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ListAccountSettingsOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ListAccountSettingsOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ListAttributesOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ListAttributesOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ListClustersOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ListClustersOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ListContainerInstancesOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ListContainerInstancesOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ListDaemonDeploymentsOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ListDaemonDeploymentsOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ListDaemonTaskDefinitionsOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ListDaemonTaskDefinitionsOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ListDaemonsOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ListDaemonsOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ListGatewayClusterAssociationsOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ListGatewayClusterAssociationsOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ListGatewayRoutesOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ListGatewayRoutesOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.ListGatewaysOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.ListGatewaysOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.PutAccountSettingOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.PutAccountSettingOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.PutAccountSettingDefaultOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.PutAccountSettingDefaultOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.PutAttributesOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.PutAttributesOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.RegisterContainerInstanceOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.RegisterContainerInstanceOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.RegisterDaemonTaskDefinitionOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.RegisterDaemonTaskDefinitionOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.StartTaskOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.StartTaskOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.StopServiceDeploymentOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.StopServiceDeploymentOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.StopTaskOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.StopTaskOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.SubmitAttachmentStateChangesOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.SubmitAttachmentStateChangesOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.SubmitContainerStateChangeOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.SubmitContainerStateChangeOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.UpdateClusterSettingsOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.UpdateClusterSettingsOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.UpdateContainerAgentOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.UpdateContainerAgentOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.UpdateContainerInstancesStateOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.UpdateContainerInstancesStateOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.UpdateGatewayOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.UpdateGatewayOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.UpdateServiceOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.UpdateServiceOperationSerializer
import aws.sdk.kotlin.services.ecs.serde.UpdateServicePrimaryTaskSetOperationDeserializer
import aws.sdk.kotlin.services.ecs.serde.UpdateServicePrimaryTaskSetOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Sends each operation as the awsJson1_1 protocol has it: `POST /` with the operation's JSON body
 * and an `X-Amz-Target` header that names the operation.
 */
internal class DefaultEcsClient(override val config: EcsClient.Config) : EcsClient {
    /**
     * Created once per client and reused by every execute call, so requests from all operations
     * share one JDK client and its connections; newHttpClient applies default settings, and
     * nothing here sets timeouts or a redirect policy.
     */
    private val httpClient: HttpClient = HttpClient.newHttpClient()

    /**
     * Each operation method has this shape: execute appends the string to the target prefix,
     * giving AmazonEC2ContainerServiceV20141113.AssociateGatewayWithCluster here, and the
     * serializer and deserializer are new instances per call, so serde objects are never shared
     * between calls.
     */
    override suspend fun associateGatewayWithCluster(input: AssociateGatewayWithClusterRequest): AssociateGatewayWithClusterResponse =
        execute("AssociateGatewayWithCluster", input, AssociateGatewayWithClusterOperationSerializer(), AssociateGatewayWithClusterOperationDeserializer())

    override suspend fun continueServiceDeployment(input: ContinueServiceDeploymentRequest): ContinueServiceDeploymentResponse =
        execute("ContinueServiceDeployment", input, ContinueServiceDeploymentOperationSerializer(), ContinueServiceDeploymentOperationDeserializer())

    /**
     * Like every method here, it returns whatever the deserializer builds, with no
     * post-processing, caching or logging of the result in this class.
     */
    override suspend fun createCapacityProvider(input: CreateCapacityProviderRequest): CreateCapacityProviderResponse =
        execute("CreateCapacityProvider", input, CreateCapacityProviderOperationSerializer(), CreateCapacityProviderOperationDeserializer())

    override suspend fun createDaemon(input: CreateDaemonRequest): CreateDaemonResponse =
        execute("CreateDaemon", input, CreateDaemonOperationSerializer(), CreateDaemonOperationDeserializer())

    override suspend fun createExpressGatewayService(input: CreateExpressGatewayServiceRequest): CreateExpressGatewayServiceResponse =
        execute("CreateExpressGatewayService", input, CreateExpressGatewayServiceOperationSerializer(), CreateExpressGatewayServiceOperationDeserializer())

    override suspend fun createGateway(input: CreateGatewayRequest): CreateGatewayResponse =
        execute("CreateGateway", input, CreateGatewayOperationSerializer(), CreateGatewayOperationDeserializer())

    /**
     * The name string is written out by hand rather than derived from the method, so the string,
     * the serializer and the deserializer must all name the same operation; a mismatch would send
     * one operation's body under another operation's target header.
     */
    override suspend fun createService(input: CreateServiceRequest): CreateServiceResponse =
        execute("CreateService", input, CreateServiceOperationSerializer(), CreateServiceOperationDeserializer())

    override suspend fun createTaskSet(input: CreateTaskSetRequest): CreateTaskSetResponse =
        execute("CreateTaskSet", input, CreateTaskSetOperationSerializer(), CreateTaskSetOperationDeserializer())

    /**
     * The example calls this once for containerInsights and prints the setting from the returned
     * response after the deleted label.
     */
    override suspend fun deleteAccountSetting(input: DeleteAccountSettingRequest): DeleteAccountSettingResponse =
        execute("DeleteAccountSetting", input, DeleteAccountSettingOperationSerializer(), DeleteAccountSettingOperationDeserializer())

    override suspend fun deleteCapacityProvider(input: DeleteCapacityProviderRequest): DeleteCapacityProviderResponse =
        execute("DeleteCapacityProvider", input, DeleteCapacityProviderOperationSerializer(), DeleteCapacityProviderOperationDeserializer())

    /**
     * The target sent here is AmazonEC2ContainerServiceV20141113.DeleteCluster; the request goes
     * to config.endpointUrl like every other call, because no operation picks its own endpoint.
     */
    override suspend fun deleteCluster(input: DeleteClusterRequest): DeleteClusterResponse =
        execute("DeleteCluster", input, DeleteClusterOperationSerializer(), DeleteClusterOperationDeserializer())

    override suspend fun deleteDaemon(input: DeleteDaemonRequest): DeleteDaemonResponse =
        execute("DeleteDaemon", input, DeleteDaemonOperationSerializer(), DeleteDaemonOperationDeserializer())

    override suspend fun deleteExpressGatewayService(input: DeleteExpressGatewayServiceRequest): DeleteExpressGatewayServiceResponse =
        execute("DeleteExpressGatewayService", input, DeleteExpressGatewayServiceOperationSerializer(), DeleteExpressGatewayServiceOperationDeserializer())

    override suspend fun deleteGateway(input: DeleteGatewayRequest): DeleteGatewayResponse =
        execute("DeleteGateway", input, DeleteGatewayOperationSerializer(), DeleteGatewayOperationDeserializer())

    override suspend fun deleteService(input: DeleteServiceRequest): DeleteServiceResponse =
        execute("DeleteService", input, DeleteServiceOperationSerializer(), DeleteServiceOperationDeserializer())

    /**
     * The plural suffix DeleteTaskDefinitions is a different target from DeregisterTaskDefinition
     * below; execute appends the suffix unchanged, so each spelling must match its serializer
     * exactly.
     */
    override suspend fun deleteTaskDefinitions(input: DeleteTaskDefinitionsRequest): DeleteTaskDefinitionsResponse =
        execute("DeleteTaskDefinitions", input, DeleteTaskDefinitionsOperationSerializer(), DeleteTaskDefinitionsOperationDeserializer())

    override suspend fun deleteTaskSet(input: DeleteTaskSetRequest): DeleteTaskSetResponse =
        execute("DeleteTaskSet", input, DeleteTaskSetOperationSerializer(), DeleteTaskSetOperationDeserializer())

    override suspend fun deregisterContainerInstance(input: DeregisterContainerInstanceRequest): DeregisterContainerInstanceResponse =
        execute("DeregisterContainerInstance", input, DeregisterContainerInstanceOperationSerializer(), DeregisterContainerInstanceOperationDeserializer())

    override suspend fun deregisterTaskDefinition(input: DeregisterTaskDefinitionRequest): DeregisterTaskDefinitionResponse =
        execute("DeregisterTaskDefinition", input, DeregisterTaskDefinitionOperationSerializer(), DeregisterTaskDefinitionOperationDeserializer())

    /**
     * Describe-style calls take the same path; execute buffers the whole response body in memory
     * before the deserializer sees any of it, so a large result is held whole while it is parsed.
     */
    override suspend fun describeCapacityProviders(input: DescribeCapacityProvidersRequest): DescribeCapacityProvidersResponse =
        execute("DescribeCapacityProviders", input, DescribeCapacityProvidersOperationSerializer(), DescribeCapacityProvidersOperationDeserializer())

    override suspend fun describeContainerInstances(input: DescribeContainerInstancesRequest): DescribeContainerInstancesResponse =
        execute("DescribeContainerInstances", input, DescribeContainerInstancesOperationSerializer(), DescribeContainerInstancesOperationDeserializer())

    override suspend fun describeDaemon(input: DescribeDaemonRequest): DescribeDaemonResponse =
        execute("DescribeDaemon", input, DescribeDaemonOperationSerializer(), DescribeDaemonOperationDeserializer())

    override suspend fun describeDaemonDeployments(input: DescribeDaemonDeploymentsRequest): DescribeDaemonDeploymentsResponse =
        execute("DescribeDaemonDeployments", input, DescribeDaemonDeploymentsOperationSerializer(), DescribeDaemonDeploymentsOperationDeserializer())

    override suspend fun describeDaemonTaskDefinition(input: DescribeDaemonTaskDefinitionRequest): DescribeDaemonTaskDefinitionResponse =
        execute("DescribeDaemonTaskDefinition", input, DescribeDaemonTaskDefinitionOperationSerializer(), DescribeDaemonTaskDefinitionOperationDeserializer())

    override suspend fun describeExpressGatewayService(input: DescribeExpressGatewayServiceRequest): DescribeExpressGatewayServiceResponse =
        execute("DescribeExpressGatewayService", input, DescribeExpressGatewayServiceOperationSerializer(), DescribeExpressGatewayServiceOperationDeserializer())

    override suspend fun describeGateway(input: DescribeGatewayRequest): DescribeGatewayResponse =
        execute("DescribeGateway", input, DescribeGatewayOperationSerializer(), DescribeGatewayOperationDeserializer())

    /**
     * execute does not page here: this call sends exactly one HTTP request, and any follow-up
     * requests are up to the caller.
     */
    override suspend fun describeGatewayResources(input: DescribeGatewayResourcesRequest): DescribeGatewayResourcesResponse =
        execute("DescribeGatewayResources", input, DescribeGatewayResourcesOperationSerializer(), DescribeGatewayResourcesOperationDeserializer())

    override suspend fun describeServices(input: DescribeServicesRequest): DescribeServicesResponse =
        execute("DescribeServices", input, DescribeServicesOperationSerializer(), DescribeServicesOperationDeserializer())

    override suspend fun describeTaskSets(input: DescribeTaskSetsRequest): DescribeTaskSetsResponse =
        execute("DescribeTaskSets", input, DescribeTaskSetsOperationSerializer(), DescribeTaskSetsOperationDeserializer())

    override suspend fun describeTasks(input: DescribeTasksRequest): DescribeTasksResponse =
        execute("DescribeTasks", input, DescribeTasksOperationSerializer(), DescribeTasksOperationDeserializer())

    override suspend fun disassociateGatewayFromCluster(input: DisassociateGatewayFromClusterRequest): DisassociateGatewayFromClusterResponse =
        execute("DisassociateGatewayFromCluster", input, DisassociateGatewayFromClusterOperationSerializer(), DisassociateGatewayFromClusterOperationDeserializer())

    /**
     * The endpoint used is always config.endpointUrl read at call time; any endpoint this
     * operation returns is not fed back into later calls by this class.
     */
    override suspend fun discoverPollEndpoint(input: DiscoverPollEndpointRequest): DiscoverPollEndpointResponse =
        execute("DiscoverPollEndpoint", input, DiscoverPollEndpointOperationSerializer(), DiscoverPollEndpointOperationDeserializer())

    /**
     * This goes through the same buffered request and response path as every other operation;
     * nothing in this class opens a separate connection or stream for it.
     */
    override suspend fun executeCommand(input: ExecuteCommandRequest): ExecuteCommandResponse =
        execute("ExecuteCommand", input, ExecuteCommandOperationSerializer(), ExecuteCommandOperationDeserializer())

    /**
     * The example calls this twice with an empty request, before and after the delete; each call
     * sends a new request, because execute keeps nothing between calls.
     */
    override suspend fun listAccountSettings(input: ListAccountSettingsRequest): ListAccountSettingsResponse =
        execute("ListAccountSettings", input, ListAccountSettingsOperationSerializer(), ListAccountSettingsOperationDeserializer())

    override suspend fun listAttributes(input: ListAttributesRequest): ListAttributesResponse =
        execute("ListAttributes", input, ListAttributesOperationSerializer(), ListAttributesOperationDeserializer())

    /**
     * One call always sends exactly one HTTP request; if the response points to further results,
     * the caller must pass that value back in a new request.
     */
    override suspend fun listClusters(input: ListClustersRequest): ListClustersResponse =
        execute("ListClusters", input, ListClustersOperationSerializer(), ListClustersOperationDeserializer())

    override suspend fun listContainerInstances(input: ListContainerInstancesRequest): ListContainerInstancesResponse =
        execute("ListContainerInstances", input, ListContainerInstancesOperationSerializer(), ListContainerInstancesOperationDeserializer())

    override suspend fun listDaemonDeployments(input: ListDaemonDeploymentsRequest): ListDaemonDeploymentsResponse =
        execute("ListDaemonDeployments", input, ListDaemonDeploymentsOperationSerializer(), ListDaemonDeploymentsOperationDeserializer())

    override suspend fun listDaemonTaskDefinitions(input: ListDaemonTaskDefinitionsRequest): ListDaemonTaskDefinitionsResponse =
        execute("ListDaemonTaskDefinitions", input, ListDaemonTaskDefinitionsOperationSerializer(), ListDaemonTaskDefinitionsOperationDeserializer())

    /**
     * ListDaemons, ListDaemonDeployments and ListDaemonTaskDefinitions are three distinct targets
     * that differ only in the suffix string and serde pair passed on.
     */
    override suspend fun listDaemons(input: ListDaemonsRequest): ListDaemonsResponse =
        execute("ListDaemons", input, ListDaemonsOperationSerializer(), ListDaemonsOperationDeserializer())

    override suspend fun listGatewayClusterAssociations(input: ListGatewayClusterAssociationsRequest): ListGatewayClusterAssociationsResponse =
        execute("ListGatewayClusterAssociations", input, ListGatewayClusterAssociationsOperationSerializer(), ListGatewayClusterAssociationsOperationDeserializer())

    override suspend fun listGatewayRoutes(input: ListGatewayRoutesRequest): ListGatewayRoutesResponse =
        execute("ListGatewayRoutes", input, ListGatewayRoutesOperationSerializer(), ListGatewayRoutesOperationDeserializer())

    override suspend fun listGateways(input: ListGatewaysRequest): ListGatewaysResponse =
        execute("ListGateways", input, ListGatewaysOperationSerializer(), ListGatewaysOperationDeserializer())

    /**
     * The target becomes AmazonEC2ContainerServiceV20141113.PutAccountSetting; the example calls
     * this once per pair, so containerInsights and then awsvpcTrunking go out as two separate
     * requests in that order.
     */
    override suspend fun putAccountSetting(input: PutAccountSettingRequest): PutAccountSettingResponse =
        execute("PutAccountSetting", input, PutAccountSettingOperationSerializer(), PutAccountSettingOperationDeserializer())

    /**
     * Only the target suffix and serde pair differ from putAccountSetting above, so swapping the
     * two name strings would route the request to the other operation while it is still serialized
     * as this one.
     */
    override suspend fun putAccountSettingDefault(input: PutAccountSettingDefaultRequest): PutAccountSettingDefaultResponse =
        execute("PutAccountSettingDefault", input, PutAccountSettingDefaultOperationSerializer(), PutAccountSettingDefaultOperationDeserializer())

    override suspend fun putAttributes(input: PutAttributesRequest): PutAttributesResponse =
        execute("PutAttributes", input, PutAttributesOperationSerializer(), PutAttributesOperationDeserializer())

    /**
     * The call suspends until the response arrives; if the calling coroutine is cancelled, await
     * cancels the pending JDK future.
     */
    override suspend fun registerContainerInstance(input: RegisterContainerInstanceRequest): RegisterContainerInstanceResponse =
        execute("RegisterContainerInstance", input, RegisterContainerInstanceOperationSerializer(), RegisterContainerInstanceOperationDeserializer())

    override suspend fun registerDaemonTaskDefinition(input: RegisterDaemonTaskDefinitionRequest): RegisterDaemonTaskDefinitionResponse =
        execute("RegisterDaemonTaskDefinition", input, RegisterDaemonTaskDefinitionOperationSerializer(), RegisterDaemonTaskDefinitionOperationDeserializer())

    override suspend fun startTask(input: StartTaskRequest): StartTaskResponse =
        execute("StartTask", input, StartTaskOperationSerializer(), StartTaskOperationDeserializer())

    override suspend fun stopServiceDeployment(input: StopServiceDeploymentRequest): StopServiceDeploymentResponse =
        execute("StopServiceDeployment", input, StopServiceDeploymentOperationSerializer(), StopServiceDeploymentOperationDeserializer())

    /**
     * Concurrent calls from different coroutines share the one HttpClient, which the JDK allows;
     * execute keeps all per-call data in locals, so the calls do not interfere through this class.
     */
    override suspend fun stopTask(input: StopTaskRequest): StopTaskResponse =
        execute("StopTask", input, StopTaskOperationSerializer(), StopTaskOperationDeserializer())

    override suspend fun submitAttachmentStateChanges(input: SubmitAttachmentStateChangesRequest): SubmitAttachmentStateChangesResponse =
        execute("SubmitAttachmentStateChanges", input, SubmitAttachmentStateChangesOperationSerializer(), SubmitAttachmentStateChangesOperationDeserializer())

    /**
     * SubmitContainerStateChange is singular while SubmitAttachmentStateChanges above is plural;
     * the suffix must match exactly, since execute adds it to the header as given.
     */
    override suspend fun submitContainerStateChange(input: SubmitContainerStateChangeRequest): SubmitContainerStateChangeResponse =
        execute("SubmitContainerStateChange", input, SubmitContainerStateChangeOperationSerializer(), SubmitContainerStateChangeOperationDeserializer())

    override suspend fun updateClusterSettings(input: UpdateClusterSettingsRequest): UpdateClusterSettingsResponse =
        execute("UpdateClusterSettings", input, UpdateClusterSettingsOperationSerializer(), UpdateClusterSettingsOperationDeserializer())

    override suspend fun updateContainerAgent(input: UpdateContainerAgentRequest): UpdateContainerAgentResponse =
        execute("UpdateContainerAgent", input, UpdateContainerAgentOperationSerializer(), UpdateContainerAgentOperationDeserializer())

    override suspend fun updateContainerInstancesState(input: UpdateContainerInstancesStateRequest): UpdateContainerInstancesStateResponse =
        execute("UpdateContainerInstancesState", input, UpdateContainerInstancesStateOperationSerializer(), UpdateContainerInstancesStateOperationDeserializer())

    /**
     * The target sent here is AmazonEC2ContainerServiceV20141113.UpdateGateway; the method's
     * response type comes from the deserializer's type parameter O, so the compiler checks the
     * pairing.
     */
    override suspend fun updateGateway(input: UpdateGatewayRequest): UpdateGatewayResponse =
        execute("UpdateGateway", input, UpdateGatewayOperationSerializer(), UpdateGatewayOperationDeserializer())

    override suspend fun updateService(input: UpdateServiceRequest): UpdateServiceResponse =
        execute("UpdateService", input, UpdateServiceOperationSerializer(), UpdateServiceOperationDeserializer())

    /**
     * This is the last delegating method; adding an operation means adding its request, response
     * and serde imports plus one more line of this shape, because execute is the only path a
     * request takes out of this class.
     */
    override suspend fun updateServicePrimaryTaskSet(input: UpdateServicePrimaryTaskSetRequest): UpdateServicePrimaryTaskSetResponse =
        execute("UpdateServicePrimaryTaskSet", input, UpdateServicePrimaryTaskSetOperationSerializer(), UpdateServicePrimaryTaskSetOperationDeserializer())

    /**
     * Both serde types are the NonStreaming variants, so the request body is taken as whole bytes
     * and the response is fully buffered before deserialize runs; execute maps no errors, so every
     * status code reaches the deserializer, and transport failures propagate as exceptions from
     * await.
     */
    private suspend fun <I, O> execute(
        operationName: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        // The serializer and the deserializer of the same call share this one context object, so
        // anything the serializer records in it is visible when the response is parsed; it starts
        // empty, with no attributes set here.
        val context = ExecutionContext()
        // The generated serializer returns a mutable request builder with the method, path,
        // headers and body filled in for this input.
        val builder = serializer.serialize(context, input)
        // Set after serialization because the value depends only on the operation name; for
        // example, listAccountSettings yields
        // AmazonEC2ContainerServiceV20141113.ListAccountSettings, and assigning through the index
        // operator replaces any earlier value under this name.
        builder.headers["X-Amz-Target"] = "AmazonEC2ContainerServiceV20141113.$operationName"
        // Builds the fixed request that is both sent below and later passed back to the
        // deserializer inside HttpCall.
        val request = builder.build()

        // Only an in-memory Bytes body is read; a body of any other kind, or one that is missing,
        // falls back to a zero-length array, so the request still goes out with an empty body
        // instead of failing here.
        val body = (request.body as? HttpBody.Bytes)?.bytes() ?: ByteArray(0)
        val httpRequest = HttpRequest.newBuilder(URI.create(config.endpointUrl.trimEnd('/') + request.path))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
        // Each value of a multi-valued header is added as its own header line, in the serializer's
        // order; the JDK builder's header() appends, so values are not merged or deduplicated.
        request.headers.entries().forEach { (name, values) -> values.forEach { httpRequest.header(name, it) } }
        // sendAsync with await suspends the coroutine instead of blocking a thread, and
        // ofByteArray collects the full body; a failed connection completes the future
        // exceptionally and await rethrows that exception, but an HTTP error status does not throw
        // here.
        val answer = httpClient.sendAsync(httpRequest.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()

        // Rebuilds smithy Headers from the JDK's header map, appending every value, so a response
        // header that repeats keeps all its entries.
        val headers = Headers()
        answer.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        // A zero-length body becomes null, so the deserializer sees no payload rather than an
        // empty array; for example, a 200 with no content passes null both to HttpBody.fromBytes
        // and as the third argument of deserialize.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        // The status is built from the bare numeric code, so any code the server returns,
        // including 4xx and 5xx, reaches the deserializer unchanged.
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(payload))
        // HttpCall pairs the request that was sent with the rebuilt response; execute makes no
        // status check of its own, so whether the call returns a value or throws is left to the
        // deserializer.
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }

    /**
     * The example's use block calls this on exit; it does nothing, so the HttpClient is not shut
     * down here and lasts as long as this object is reachable.
     */
    override fun close() {}
}

/*
 * Builds the HTTP request for UpdateService. The serializer class sets a POST to "/" and fills the
 * body with JSON from serializeUpdateServiceOperationBody. That function walks the request members
 * in the order the descriptors are listed and writes each one only when it is non-null. It hands
 * nested structures and list elements to per-type document serializers. The descriptors give each
 * member its JSON name and kind, and OBJ_DESCRIPTOR groups them so the JSON serializer can open
 * and close the enclosing object.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateServiceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for UpdateServiceOperation
 */
class UpdateServiceOperationSerializer : HttpSerializer.NonStreaming<UpdateServiceRequest> {
    /**
     * Returns a mutable HttpRequestBuilder rather than a finished request; only the method, path,
     * body and Content-Type are set here.
     */
    override fun serialize(context: ExecutionContext, input: UpdateServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every UpdateService request goes to the root path, so no input member is carried in the
        // URL; all of them travel in the JSON body.
        builder.url {
            path.encoded = "/"
        }

        // serialize payload
        val payload = serializeUpdateServiceOperationBody(context, input)
        // The bytes from the body function become the request body unchanged.
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing keeps any
        // Content-Type value already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Each descriptor pairs a JSON member name with a serial kind. Enum-kind members are written
 * through their string value, and List-kind members are written element by element inside a
 * listField block.
 */
private val AVAILABILITYZONEREBALANCING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("availabilityZoneRebalancing"))
private val CAPACITYPROVIDERSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityProviderStrategy"))
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val DEPLOYMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentConfiguration"))
private val DEPLOYMENTCONTROLLER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentController"))
private val DESIREDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("desiredCount"))
private val ENABLEECSMANAGEDTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableECSManagedTags"))
private val ENABLEEXECUTECOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableExecuteCommand"))
private val FORCENEWDEPLOYMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceNewDeployment"))
private val GATEWAYCONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("gatewayConnectors"))
private val HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthCheckGracePeriodSeconds"))
private val LOADBALANCERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("loadBalancers"))
private val MONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("monitoring"))
private val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
private val PLACEMENTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementConstraints"))
private val PLACEMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementStrategy"))
private val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformVersion"))
private val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))
/**
 * Private top-level values are scoped to this file, so this string "service" descriptor is
 * separate from the struct "service" descriptor in the response deserializer.
 */
private val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
private val SERVICECONNECTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceConnectConfiguration"))
private val SERVICEREGISTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceRegistries"))
private val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))
private val VOLUMECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumeConfigurations"))
private val VPCLATTICECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vpcLatticeConfigurations"))

/**
 * The body function writes members in this same order, so the output JSON lists them
 * alphabetically by member name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AVAILABILITYZONEREBALANCING_DESCRIPTOR)
    field(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR)
    field(CLUSTER_DESCRIPTOR)
    field(DEPLOYMENTCONFIGURATION_DESCRIPTOR)
    field(DEPLOYMENTCONTROLLER_DESCRIPTOR)
    field(DESIREDCOUNT_DESCRIPTOR)
    field(ENABLEECSMANAGEDTAGS_DESCRIPTOR)
    field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
    field(FORCENEWDEPLOYMENT_DESCRIPTOR)
    field(GATEWAYCONNECTORS_DESCRIPTOR)
    field(HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR)
    field(LOADBALANCERS_DESCRIPTOR)
    field(MONITORING_DESCRIPTOR)
    field(NETWORKCONFIGURATION_DESCRIPTOR)
    field(PLACEMENTCONSTRAINTS_DESCRIPTOR)
    field(PLACEMENTSTRATEGY_DESCRIPTOR)
    field(PLATFORMVERSION_DESCRIPTOR)
    field(PROPAGATETAGS_DESCRIPTOR)
    field(SERVICE_DESCRIPTOR)
    field(SERVICECONNECTCONFIGURATION_DESCRIPTOR)
    field(SERVICEREGISTRIES_DESCRIPTOR)
    field(TASKDEFINITION_DESCRIPTOR)
    field(VOLUMECONFIGURATIONS_DESCRIPTOR)
    field(VPCLATTICECONFIGURATIONS_DESCRIPTOR)
}

/**
 * serializeStruct is called even when every member is null, so the enclosing object is always
 * opened and closed and simply has no members.
 */
internal fun serializeUpdateServiceOperationBody(context: ExecutionContext, input: UpdateServiceRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Absent members are omitted entirely rather than written as JSON null; enums such as this
        // one and propagateTags go out as their value string.
        input.availabilityZoneRebalancing?.let { field(AVAILABILITYZONEREBALANCING_DESCRIPTOR, it.value) }
        // The null check alone decides whether the list is written, not whether it is empty. An
        // empty list still emits the member as an empty array, while null omits it.
        if (input.capacityProviderStrategy != null) {
            listField(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR) {
                for (el0 in input.capacityProviderStrategy) {
                    // Each element is wrapped with its document serializer so the list writer can
                    // call it; elements keep their input order.
                    serializeSdkSerializable(asSdkSerializable(el0, Serializer::serializeCapacityProviderStrategyItemDocument))
                }
            }
        }
        // Scalars such as this string, the desiredCount integer and the boolean flags are written
        // directly under their descriptor.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.deploymentConfiguration?.let { field(DEPLOYMENTCONFIGURATION_DESCRIPTOR, it, Serializer::serializeDeploymentConfigurationDocument) }
        // Nested structures pass a document serializer that writes the inner object's own members
        // under this field's name.
        input.deploymentController?.let { field(DEPLOYMENTCONTROLLER_DESCRIPTOR, it, ::serializeDeploymentControllerDocument) }
        input.desiredCount?.let { field(DESIREDCOUNT_DESCRIPTOR, it) }
        input.enableEcsManagedTags?.let { field(ENABLEECSMANAGEDTAGS_DESCRIPTOR, it) }
        input.enableExecuteCommand?.let { field(ENABLEEXECUTECOMMAND_DESCRIPTOR, it) }
        input.forceNewDeployment?.let { field(FORCENEWDEPLOYMENT_DESCRIPTOR, it) }
        if (input.gatewayConnectors != null) {
            listField(GATEWAYCONNECTORS_DESCRIPTOR) {
                for (el0 in input.gatewayConnectors) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeGatewayConnectorDocument))
                }
            }
        }
        input.healthCheckGracePeriodSeconds?.let { field(HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR, it) }
        if (input.loadBalancers != null) {
            listField(LOADBALANCERS_DESCRIPTOR) {
                for (el0 in input.loadBalancers) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeLoadBalancerDocument))
                }
            }
        }
        input.monitoring?.let { field(MONITORING_DESCRIPTOR, it, ::serializeMonitoringConfigurationDocument) }
        input.networkConfiguration?.let { field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeNetworkConfigurationDocument) }
        if (input.placementConstraints != null) {
            listField(PLACEMENTCONSTRAINTS_DESCRIPTOR) {
                for (el0 in input.placementConstraints) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializePlacementConstraintDocument))
                }
            }
        }
        // For example, a placementStrategy list with two entries writes a placementStrategy array
        // of two objects, each built by serializePlacementStrategyDocument.
        if (input.placementStrategy != null) {
            listField(PLACEMENTSTRATEGY_DESCRIPTOR) {
                for (el0 in input.placementStrategy) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializePlacementStrategyDocument))
                }
            }
        }
        input.platformVersion?.let { field(PLATFORMVERSION_DESCRIPTOR, it) }
        input.propagateTags?.let { field(PROPAGATETAGS_DESCRIPTOR, it.value) }
        input.service?.let { field(SERVICE_DESCRIPTOR, it) }
        input.serviceConnectConfiguration?.let { field(SERVICECONNECTCONFIGURATION_DESCRIPTOR, it, ::serializeServiceConnectConfigurationDocument) }
        if (input.serviceRegistries != null) {
            listField(SERVICEREGISTRIES_DESCRIPTOR) {
                for (el0 in input.serviceRegistries) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeServiceRegistryDocument))
                }
            }
        }
        input.taskDefinition?.let { field(TASKDEFINITION_DESCRIPTOR, it) }
        if (input.volumeConfigurations != null) {
            listField(VOLUMECONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.volumeConfigurations) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeServiceVolumeConfigurationDocument))
                }
            }
        }
        if (input.vpcLatticeConfigurations != null) {
            listField(VPCLATTICECONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.vpcLatticeConfigurations) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeVpcLatticeConfigurationDocument))
                }
            }
        }
    }
    // The bytes are read after the struct block has completed, so the object is closed before it
    // is returned.
    return serializer.toByteArray()
}

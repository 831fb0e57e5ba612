/*
 * Turns a CreateServiceRequest into an HTTP POST whose body is a JSON object. serialize builds the
 * request shell: the method, the root path and the content type. It passes the body work to
 * serializeCreateServiceOperationBody, which walks the request properties in a fixed order and
 * writes each one against a field descriptor. The file-level descriptors pair each JSON key with a
 * serial kind, and OBJ_DESCRIPTOR gathers them so the JSON serializer can open the object. Nested
 * structures and list elements go to per-type document functions such as serializeTagDocument.
 * Besides the request, the body reads only the execution context, and only when it needs an
 * idempotency token.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateServiceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Holds no fields, so one instance can serve any number of calls; each call to serialize starts
 * from a new HttpRequestBuilder.
 */
internal class CreateServiceOperationSerializer : HttpSerializer.NonStreaming<CreateServiceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is the fixed root for every request, and nothing from the input is placed in
        // the URL or the query string.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCreateServiceOperationBody(context, input))

        // The content type is set only when there is a body for it to describe.
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present, but this builder was
            // created a few lines above and has none, so the JSON 1.1 type is written.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Each descriptor pairs a serial kind with the exact JSON key the service expects. Enum-kind
 * fields are still written below as the plain string from their value property.
 */
private val AVAILABILITYZONEREBALANCING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("availabilityZoneRebalancing"))

/**
 * List-kind descriptors are used only through listField below, which writes a JSON array under
 * this key.
 */
private val CAPACITYPROVIDERSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityProviderStrategy"))

private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))

private val DEPLOYMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentConfiguration"))

private val DEPLOYMENTCONTROLLER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentController"))

private val DESIREDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("desiredCount"))

private val ENABLEECSMANAGEDTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableECSManagedTags"))

private val ENABLEEXECUTECOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableExecuteCommand"))

private val GATEWAYCONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("gatewayConnectors"))

private val HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthCheckGracePeriodSeconds"))

private val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("launchType"))

private val LOADBALANCERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("loadBalancers"))

private val MONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("monitoring"))

private val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))

private val PLACEMENTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementConstraints"))

private val PLACEMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementStrategy"))

private val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformVersion"))

private val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))

private val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("role"))

private val SCHEDULINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("schedulingStrategy"))

private val SERVICECONNECTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceConnectConfiguration"))

private val SERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceName"))

private val SERVICEREGISTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceRegistries"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

private val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))

private val VOLUMECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumeConfigurations"))

private val VPCLATTICECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vpcLatticeConfigurations"))

/**
 * Registers all 28 field descriptors above, in the same alphabetical order that the body function
 * writes them. Adding a request property needs both a descriptor here and a matching write below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AVAILABILITYZONEREBALANCING_DESCRIPTOR)
    field(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR)
    field(CLIENTTOKEN_DESCRIPTOR)
    field(CLUSTER_DESCRIPTOR)
    field(DEPLOYMENTCONFIGURATION_DESCRIPTOR)
    field(DEPLOYMENTCONTROLLER_DESCRIPTOR)
    field(DESIREDCOUNT_DESCRIPTOR)
    field(ENABLEECSMANAGEDTAGS_DESCRIPTOR)
    field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
    field(GATEWAYCONNECTORS_DESCRIPTOR)
    field(HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR)
    field(LAUNCHTYPE_DESCRIPTOR)
    field(LOADBALANCERS_DESCRIPTOR)
    field(MONITORING_DESCRIPTOR)
    field(NETWORKCONFIGURATION_DESCRIPTOR)
    field(PLACEMENTCONSTRAINTS_DESCRIPTOR)
    field(PLACEMENTSTRATEGY_DESCRIPTOR)
    field(PLATFORMVERSION_DESCRIPTOR)
    field(PROPAGATETAGS_DESCRIPTOR)
    field(ROLE_DESCRIPTOR)
    field(SCHEDULINGSTRATEGY_DESCRIPTOR)
    field(SERVICECONNECTCONFIGURATION_DESCRIPTOR)
    field(SERVICENAME_DESCRIPTOR)
    field(SERVICEREGISTRIES_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TASKDEFINITION_DESCRIPTOR)
    field(VOLUMECONFIGURATIONS_DESCRIPTOR)
    field(VPCLATTICECONFIGURATIONS_DESCRIPTOR)
}

/**
 * Builds the JSON body for a create-service call. Every property of the request is optional here,
 * and a null property is left out of the object rather than written as JSON null, except
 * clientToken: when null, a token from the context's idempotencyTokenProvider is written instead.
 */
internal fun serializeCreateServiceOperationBody(context: ExecutionContext, input: CreateServiceRequest): ByteArray {
    // A new serializer for each call, so its output buffer holds only this request; the buffer is
    // read once at the end with toByteArray.
    val serializer = JsonSerializer()
    // Opens the top-level JSON object. Every field and listField call below writes into it, so all
    // of them must come before endStruct.
    val builder = serializer.beginStruct(OBJ_DESCRIPTOR)
    
    // Enums are written through value, the wire string, and not through the Kotlin name of the
    // case.
    input.availabilityZoneRebalancing?.also { builder.field(AVAILABILITYZONEREBALANCING_DESCRIPTOR, it.value) }
    // The listField receiver is saved as value because inside the loop the name it refers to the
    // request's list. Each element is wrapped with its document function and written in list
    // order. An empty but non-null list still writes the key with [].
    input.capacityProviderStrategy?.also { 
        // For example, a strategy list of two items writes capacityProviderStrategy as an array of
        // two objects, in the same order as the input.
        builder.listField(CAPACITYPROVIDERSTRATEGY_DESCRIPTOR) { val value = this
            for (el in it) { value.serializeSdkSerializable(el.asSdkSerializable(Serializer::serializeCapacityProviderStrategyItemDocument)) }
        }
    }
    (input.clientToken ?: context.idempotencyTokenProvider.generateToken()).also { builder.field(CLIENTTOKEN_DESCRIPTOR, it) }
    input.cluster?.also { builder.field(CLUSTER_DESCRIPTOR, it) }
    // A struct property is passed along with the function that writes its nested object. When the
    // property is null, no key is written at all.
    input.deploymentConfiguration?.also { builder.field(DEPLOYMENTCONFIGURATION_DESCRIPTOR, it, Serializer::serializeDeploymentConfigurationDocument) }
    input.deploymentController?.also { builder.field(DEPLOYMENTCONTROLLER_DESCRIPTOR, it, ::serializeDeploymentControllerDocument) }
    // Only null is skipped, so a desiredCount of 0 is written as "desiredCount":0 and is not
    // dropped.
    input.desiredCount?.also { builder.field(DESIREDCOUNT_DESCRIPTOR, it) }
    // The same holds for booleans: false is written explicitly, and only a null flag leaves the
    // key out.
    input.enableEcsManagedTags?.also { builder.field(ENABLEECSMANAGEDTAGS_DESCRIPTOR, it) }
    input.enableExecuteCommand?.also { builder.field(ENABLEEXECUTECOMMAND_DESCRIPTOR, it) }
    input.gatewayConnectors?.also { 
        builder.listField(GATEWAYCONNECTORS_DESCRIPTOR) { val value = this
            for (el in it) { value.serializeSdkSerializable(el.asSdkSerializable(::serializeGatewayConnectorDocument)) }
        }
    }
    // Integer kind, so the number is written as is; this code applies no range check.
    input.healthCheckGracePeriodSeconds?.also { builder.field(HEALTHCHECKGRACEPERIODSECONDS_DESCRIPTOR, it) }
    // launchType and the other enums below follow the same value rule as
    // availabilityZoneRebalancing.
    input.launchType?.also { builder.field(LAUNCHTYPE_DESCRIPTOR, it.value) }
    input.loadBalancers?.also { 
        builder.listField(LOADBALANCERS_DESCRIPTOR) { val value = this
            for (el in it) { value.serializeSdkSerializable(el.asSdkSerializable(::serializeLoadBalancerDocument)) }
        }
    }
    // monitoring and networkConfiguration each write one nested object through their own document
    // function.
    input.monitoring?.also { builder.field(MONITORING_DESCRIPTOR, it, ::serializeMonitoringConfigurationDocument) }
    input.networkConfiguration?.also { builder.field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeNetworkConfigurationDocument) }
    // placementConstraints and placementStrategy are separate arrays, and each has its own element
    // function.
    input.placementConstraints?.also { 
        builder.listField(PLACEMENTCONSTRAINTS_DESCRIPTOR) { val value = this
            for (el in it) { value.serializeSdkSerializable(el.asSdkSerializable(::serializePlacementConstraintDocument)) }
        }
    }
    input.placementStrategy?.also { 
        builder.listField(PLACEMENTSTRATEGY_DESCRIPTOR) { val value = this
            for (el in it) { value.serializeSdkSerializable(el.asSdkSerializable(::serializePlacementStrategyDocument)) }
        }
    }
    input.platformVersion?.also { builder.field(PLATFORMVERSION_DESCRIPTOR, it) }
    // propagateTags is typed Enum, like launchType, and is written as its wire string.
    input.propagateTags?.also { builder.field(PROPAGATETAGS_DESCRIPTOR, it.value) }
    input.role?.also { builder.field(ROLE_DESCRIPTOR, it) }
    input.schedulingStrategy?.also { builder.field(SCHEDULINGSTRATEGY_DESCRIPTOR, it.value) }
    input.serviceConnectConfiguration?.also { builder.field(SERVICECONNECTCONFIGURATION_DESCRIPTOR, it, ::serializeServiceConnectConfigurationDocument) }
    // serviceName is written as given, with no trimming or validation here.
    input.serviceName?.also { builder.field(SERVICENAME_DESCRIPTOR, it) }
    input.serviceRegistries?.also { 
        builder.listField(SERVICEREGISTRIES_DESCRIPTOR) { val value = this
            for (el in it) { value.serializeSdkSerializable(el.asSdkSerializable(::serializeServiceRegistryDocument)) }
        }
    }
    // Each tag is written as its own object inside the tags array, in input order, and duplicates
    // are kept.
    input.tags?.also { 
        builder.listField(TAGS_DESCRIPTOR) { val value = this
            for (el in it) { value.serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument)) }
        }
    }
    input.taskDefinition?.also { builder.field(TASKDEFINITION_DESCRIPTOR, it) }
    input.volumeConfigurations?.also { 
        builder.listField(VOLUMECONFIGURATIONS_DESCRIPTOR) { val value = this
            for (el in it) { value.serializeSdkSerializable(el.asSdkSerializable(::serializeServiceVolumeConfigurationDocument)) }
        }
    }
    // This is the last write, matching the last entry of OBJ_DESCRIPTOR; any new property belongs
    // in the same alphabetical position in both places.
    input.vpcLatticeConfigurations?.also { 
        builder.listField(VPCLATTICECONFIGURATIONS_DESCRIPTOR) { val value = this
            for (el in it) { value.serializeSdkSerializable(el.asSdkSerializable(::serializeVpcLatticeConfigurationDocument)) }
        }
    }

    // Closes the top-level object. Reading the bytes before this call would give JSON with no
    // closing brace.
    builder.endStruct()
    // The returned array is the whole request body, and it is never empty. A request with every
    // property null still yields an object with the generated clientToken.
    return serializer.toByteArray()
}

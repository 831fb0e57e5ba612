/*
 * Builds the HTTP request for the CreateDaemon operation: a POST to the root path whose body is a
 * JSON object holding each non-null request field. The serializer class sets the method and path,
 * then calls serializeCreateDaemonOperationBody, which writes the request against OBJ_DESCRIPTOR
 * and the per-field descriptors. The nested deployment configuration goes to
 * serializeDaemonDeploymentConfigurationDocument, and each tag goes to serializeTagDocument.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateDaemonRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateDaemonOperationSerializer : HttpSerializer.NonStreaming<CreateDaemonRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDaemonRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"
        // The body is the byte array produced by the JSON body writer below.
        builder.body = HttpBody.fromBytes(serializeCreateDaemonOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder, so a caller's value wins;
            // otherwise the awsJson1_1 media type is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Each descriptor pairs a serial kind with the JSON key written to the wire, so changing a key
 * string changes the request body the service receives.
 */
private val CAPACITYPROVIDERARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityProviderArns"))
private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
private val CRITICAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("critical"))
private val DAEMONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonName"))
private val DAEMONTASKDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonTaskDefinitionArn"))
private val DEPLOYMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentConfiguration"))
private val ENABLEECSMANAGEDTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableECSManagedTags"))
private val ENABLEEXECUTECOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableExecuteCommand"))
private val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

/**
 * Registers all eleven field descriptors with the struct descriptor that serializeStruct uses for
 * the request object.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CAPACITYPROVIDERARNS_DESCRIPTOR)
    field(CLIENTTOKEN_DESCRIPTOR)
    field(CLUSTERARN_DESCRIPTOR)
    field(CRITICAL_DESCRIPTOR)
    field(DAEMONNAME_DESCRIPTOR)
    field(DAEMONTASKDEFINITIONARN_DESCRIPTOR)
    field(DEPLOYMENTCONFIGURATION_DESCRIPTOR)
    field(ENABLEECSMANAGEDTAGS_DESCRIPTOR)
    field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
    field(PROPAGATETAGS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

/**
 * Every field is guarded by ?.let, so a null property produces no key at all rather than a JSON
 * null.
 */
internal fun serializeCreateDaemonOperationBody(context: ExecutionContext, input: CreateDaemonRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so an empty list still writes an empty array; each ARN is written
        // as a plain string element.
        input.capacityProviderArns?.let { listField(CAPACITYPROVIDERARNS_DESCRIPTOR) { for(el in it) { serializeString(el) } } }
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.clusterArn?.let { field(CLUSTERARN_DESCRIPTOR, it) }
        input.critical?.let { field(CRITICAL_DESCRIPTOR, it) }
        input.daemonName?.let { field(DAEMONNAME_DESCRIPTOR, it) }
        input.daemonTaskDefinitionArn?.let { field(DAEMONTASKDEFINITIONARN_DESCRIPTOR, it) }
        // The nested object is written by serializeDaemonDeploymentConfigurationDocument into the
        // same serializer.
        input.deploymentConfiguration?.let { field(DEPLOYMENTCONFIGURATION_DESCRIPTOR, it, ::serializeDaemonDeploymentConfigurationDocument) }
        input.enableEcsManagedTags?.let { field(ENABLEECSMANAGEDTAGS_DESCRIPTOR, it) }
        input.enableExecuteCommand?.let { field(ENABLEEXECUTECOMMAND_DESCRIPTOR, it) }
        // The enum is sent as its string value.
        input.propagateTags?.let { field(PROPAGATETAGS_DESCRIPTOR, it.value) }
        // Each tag is wrapped with serializeTagDocument so it is written as an object inside the
        // array.
        input.tags?.let { listField(TAGS_DESCRIPTOR) { for(el in it) { serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument)) } } }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

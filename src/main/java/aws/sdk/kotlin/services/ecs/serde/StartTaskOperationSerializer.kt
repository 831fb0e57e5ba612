/*
 * Turns a StartTaskRequest into an HTTP request: a POST to the root path whose body is a JSON
 * object built by serializeStartTaskOperationBody. The body function opens a struct described by
 * OBJ_DESCRIPTOR and writes one key per non-null request property. Nested structures and list
 * elements are delegated to per-type document serializers. It then closes the struct before the
 * bytes are taken.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.StartTaskRequest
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

public class StartTaskOperationSerializer : HttpSerializer.NonStreaming<StartTaskRequest> {
    override fun serialize(context: ExecutionContext, input: StartTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at "/" for every input. No request property is placed in the URL or
        // headers here, only in the body.
        builder.url.path.encoded = "/"
        val payload = serializeStartTaskOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // set 'Content-Type' header if one isn't already set AND the body is non-empty
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Each descriptor pairs a JSON key with its serial kind, and these key strings are the exact names
 * written to the body. For example, the request property enableEcsManagedTags is written under
 * enableECSManagedTags.
 */
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val CONTAINERINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerInstances"))
private val ENABLEECSMANAGEDTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableECSManagedTags"))
private val ENABLEEXECUTECOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableExecuteCommand"))
private val GROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("group"))
private val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
private val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("overrides"))
private val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))
private val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceId"))
private val STARTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startedBy"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
private val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))
private val VOLUMECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumeConfigurations"))

/**
 * Registering all thirteen descriptors gives the struct its field set; their order matches the
 * order in which the body function writes keys.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
  field(CLUSTER_DESCRIPTOR)
  field(CONTAINERINSTANCES_DESCRIPTOR)
  field(ENABLEECSMANAGEDTAGS_DESCRIPTOR)
  field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
  field(GROUP_DESCRIPTOR)
  field(NETWORKCONFIGURATION_DESCRIPTOR)
  field(OVERRIDES_DESCRIPTOR)
  field(PROPAGATETAGS_DESCRIPTOR)
  field(REFERENCEID_DESCRIPTOR)
  field(STARTEDBY_DESCRIPTOR)
  field(TAGS_DESCRIPTOR)
  field(TASKDEFINITION_DESCRIPTOR)
  field(VOLUMECONFIGURATIONS_DESCRIPTOR)
}

internal fun serializeStartTaskOperationBody(context: ExecutionContext, input: StartTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    // Keys are written in the order of these statements, and a null property writes nothing. So a
    // request with only taskDefinition set produces an object holding that single key.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        // A non-null but empty list still writes the key with an empty array, because let filters
        // out only null.
        input.containerInstances?.let { value -> listField(CONTAINERINSTANCES_DESCRIPTOR) {
            for (el0 in value) {
                serializeString(el0)
            }
        } }
        input.enableEcsManagedTags?.let { field(ENABLEECSMANAGEDTAGS_DESCRIPTOR, it) }
        input.enableExecuteCommand?.let { field(ENABLEEXECUTECOMMAND_DESCRIPTOR, it) }
        input.group?.let { field(GROUP_DESCRIPTOR, it) }
        input.networkConfiguration?.let { field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeNetworkConfigurationDocument) }
        input.overrides?.let { field(OVERRIDES_DESCRIPTOR, it, ::serializeTaskOverrideDocument) }
        // The enum is written through its value string, not the Kotlin enum instance.
        input.propagateTags?.let { field(PROPAGATETAGS_DESCRIPTOR, it.value) }
        input.referenceId?.let { field(REFERENCEID_DESCRIPTOR, it) }
        input.startedBy?.let { field(STARTEDBY_DESCRIPTOR, it) }
        input.tags?.let { value -> listField(TAGS_DESCRIPTOR) {
            for (el0 in value) {
                // Each tag is wrapped with asSdkSerializable so that serializeTagDocument writes
                // it as a nested object inside the array.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        } }
        input.taskDefinition?.let { field(TASKDEFINITION_DESCRIPTOR, it) }
        input.volumeConfigurations?.let { value -> listField(VOLUMECONFIGURATIONS_DESCRIPTOR) {
            for (el0 in value) {
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTaskVolumeConfigurationDocument))
            }
        } }
    }.endStruct()
    return serializer.toByteArray()
}

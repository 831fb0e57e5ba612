/*
 * Builds the HTTP request for RegisterDaemonTaskDefinition. The serializer class sets a POST to
 * the root path and a JSON Content-Type. Its body comes from
 * serializeRegisterDaemonTaskDefinitionOperationBody, which writes up to ten optional request
 * fields as one JSON object. Three of those fields are lists whose elements are written by
 * separate document serializers for container definitions, tags and volumes. Two fields are enums
 * written as their string values.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.RegisterDaemonTaskDefinitionRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class RegisterDaemonTaskDefinitionOperationSerializer : HttpSerializer.NonStreaming<RegisterDaemonTaskDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterDaemonTaskDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Every request goes to the root path, and the JSON body carries all the arguments.
        builder.url.path.encoded = "/"
        // The complete body is encoded into bytes here, before the Content-Type check. The same
        // context and input are passed through to the body function.
        builder.body = HttpBody.fromBytes(serializeRegisterDaemonTaskDefinitionOperationBody(context, input))

        // Content-Type is added only when there is a body. setMissing keeps any value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private val CONTAINERDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerDefinitions"))
private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
private val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
private val FAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("family"))
private val IPCMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ipcMode"))
private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
private val PIDMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("pidMode"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
private val TASKROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskRoleArn"))
private val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))
/**
 * This block lists all ten keys for serializeStruct. The order of the statements in the body
 * function decides the key order in the output.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERDEFINITIONS_DESCRIPTOR)
    field(CPU_DESCRIPTOR)
    field(EXECUTIONROLEARN_DESCRIPTOR)
    field(FAMILY_DESCRIPTOR)
    field(IPCMODE_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(PIDMODE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TASKROLEARN_DESCRIPTOR)
    field(VOLUMES_DESCRIPTOR)
}

internal fun serializeRegisterDaemonTaskDefinitionOperationBody(context: ExecutionContext, input: RegisterDaemonTaskDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each field is checked for null separately, and a null value leaves its key out entirely. An
    // input with only family set produces an object holding just the family key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.containerDefinitions?.let {
            listField(CONTAINERDEFINITIONS_DESCRIPTOR) {
                // The container definition serializer is passed as a Serializer extension
                // reference, while tags and volumes use plain function references. Kotlin gives
                // both forms the same (Serializer, element) function type, which is what
                // asSdkSerializable takes.
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, Serializer::serializeDaemonContainerDefinitionDocument))
            }
        }
        // cpu and memory are written as JSON strings to match their String descriptors. For
        // example, a cpu of "256" is sent as the string "256", not as a number.
        input.cpu?.let { field(CPU_DESCRIPTOR, it) }
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        input.family?.let { field(FAMILY_DESCRIPTOR, it) }
        // ipcMode and pidMode are written through their value property, so each key holds the
        // enum's wire string.
        input.ipcMode?.let { field(IPCMODE_DESCRIPTOR, it.value) }
        input.memory?.let { field(MEMORY_DESCRIPTOR, it) }
        input.pidMode?.let { field(PIDMODE_DESCRIPTOR, it.value) }
        // A non-null empty tags list still produces an empty array. A null list omits the key.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        }
        input.taskRoleArn?.let { field(TASKROLEARN_DESCRIPTOR, it) }
        input.volumes?.let {
            listField(VOLUMES_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeDaemonVolumeDocument))
            }
        }
    }
    // The struct is closed by this point, so the bytes form one complete JSON object.
    return serializer.toByteArray()
}

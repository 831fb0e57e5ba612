/*
 * Builds the HTTP request for the ECS ExecuteCommand call: a POST to the root path whose body is a
 * JSON object holding the request's non-null fields. File-level descriptors, shared by every call,
 * map each request property to its JSON key. The body function writes the fields into a
 * JsonSerializer and returns bytes, which the serializer class wraps as the request content before
 * setting the content type.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExecuteCommandRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ExecuteCommandOperationSerializer : HttpSerializer.NonStreaming<ExecuteCommandRequest> {
    override fun serialize(context: ExecutionContext, input: ExecuteCommandRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every call targets the root path, so the URL does not identify the operation.
            path.encoded = "/"
        }
        val bodyBytes = serializeExecuteCommandOperationBody(context, input)
        builder.body = ByteArrayContent(bodyBytes)
        // setMissing leaves any Content-Type already present on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("command"))
private val CONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("container"))
private val INTERACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("interactive"))
private val TASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("task"))
/**
 * This object descriptor lists the request fields that serializeStruct writes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(COMMAND_DESCRIPTOR)
    field(CONTAINER_DESCRIPTOR)
    field(INTERACTIVE_DESCRIPTOR)
    field(TASK_DESCRIPTOR)
}

internal fun serializeExecuteCommandOperationBody(context: ExecutionContext, input: ExecuteCommandRequest): ByteArray {
    val serializer = JsonSerializer()
    // Only null properties are omitted; for example, cluster "c1" with interactive false and the
    // rest null gives {"cluster":"c1","interactive":false}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.command?.let { field(COMMAND_DESCRIPTOR, it) }
        input.container?.let { field(CONTAINER_DESCRIPTOR, it) }
        input.interactive?.let { field(INTERACTIVE_DESCRIPTOR, it) }
        input.task?.let { field(TASK_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

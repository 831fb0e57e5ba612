/*
 * Builds the stop-task HTTP request: a POST to the root path whose JSON body holds whichever of
 * cluster, reason and task are set, with an awsJson 1.1 content type when the body is non-empty.
 * The body function opens a struct with the file-private OBJ_DESCRIPTOR, writes the present fields
 * and closes it.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.StopTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class StopTaskOperationSerializer : HttpSerializer.NonStreaming<StopTaskRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: StopTaskRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeStopTaskOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
/**
 * Here task is a plain string, while the response side reads a struct under the same key.
 */
private val TASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("task"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
    field(TASK_DESCRIPTOR)
}

internal fun serializeStopTaskOperationBody(context: ExecutionContext, input: StopTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    // beginStruct and endStruct must pair: endStruct closes the JSON object opened here before
    // toByteArray reads the bytes.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each null member is skipped, so a request with only task set produces an object with a
        // single task key.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
        input.task?.let { field(TASK_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}

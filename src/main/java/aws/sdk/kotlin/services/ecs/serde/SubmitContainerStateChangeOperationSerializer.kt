/*
 * Builds the HTTP request for SubmitContainerStateChange: a POST whose JSON body holds every
 * non-null request member. The serializer class fixes the method and path and takes the body bytes
 * from serializeSubmitContainerStateChangeOperationBody. That function writes the eight
 * descriptors below into a fresh JsonSerializer, in the order of its field calls. Each network
 * binding in the list is written by serializeNetworkBindingDocument.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each call returns a new HttpRequestBuilder, so nothing carries over between requests.
 */
internal class SubmitContainerStateChangeOperationSerializer : HttpSerializer.NonStreaming<SubmitContainerStateChangeRequest> {
    override fun serialize(context: ExecutionContext, input: SubmitContainerStateChangeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Every request goes to the root path, and the JSON body carries all the arguments.
        builder.url.path.encoded = "/"
        // The body is serialized into a byte array before the request is returned. A member that
        // fails to serialize therefore throws here, while the request is being built.
        builder.body = HttpBody.fromBytes(serializeSubmitContainerStateChangeOperationBody(context, input))

        // Content-Type is added only when there is a body. setMissing keeps any value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
private val EXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("exitCode"))
private val NETWORKBINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkBindings"))
private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
private val RUNTIMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("runtimeId"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
private val TASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("task"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(CONTAINERNAME_DESCRIPTOR)
    field(EXITCODE_DESCRIPTOR)
    field(NETWORKBINDINGS_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
    field(RUNTIMEID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TASK_DESCRIPTOR)
}

/**
 * Each call uses its own JsonSerializer, so the returned bytes hold one complete object. For
 * example, cluster "c1" and exitCode 0 with all else null yields an object with only the "cluster"
 * and "exitCode" keys. The 0 is kept because only null is dropped.
 */
internal fun serializeSubmitContainerStateChangeOperationBody(context: ExecutionContext, input: SubmitContainerStateChangeRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        input.exitCode?.let { field(EXITCODE_DESCRIPTOR, it) }
        // A null list omits the key, while an empty non-null list still writes "networkBindings"
        // as an empty array. Each element is wrapped as SdkSerializable so the list writer can
        // call the nested document serializer on it.
        input.networkBindings?.let {
            listField(NETWORKBINDINGS_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeNetworkBindingDocument))
            }
        }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
        input.runtimeId?.let { field(RUNTIMEID_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it) }
        input.task?.let { field(TASK_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for UpdateContainerInstancesState. The serializer class sends a POST to
 * "/" whose body is the JSON from serializeUpdateContainerInstancesStateOperationBody. That JSON
 * holds cluster, containerInstances and status from the request, each written only when non-null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateContainerInstancesStateOperationSerializer : HttpSerializer.NonStreaming<UpdateContainerInstancesStateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateContainerInstancesStateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Every request goes to the root path, and the JSON body carries all the arguments.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeUpdateContainerInstancesStateOperationBody(context, input))

        // Content-Type is added only when there is a body. setMissing keeps any value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val CONTAINERINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerInstances"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(CONTAINERINSTANCES_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

/**
 * Writes into a fresh JsonSerializer and returns its bytes as the whole request body.
 */
internal fun serializeUpdateContainerInstancesStateOperationBody(context: ExecutionContext, input: UpdateContainerInstancesStateRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        // An empty list still writes the key with no elements, while a null list omits it.
        // ["a","b"] yields a containerInstances array of those two strings, in order.
        input.containerInstances?.let {
            listField(CONTAINERINSTANCES_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
        // The status enum is written as its value string.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    // serializeStruct has finished the object before the bytes are taken, so the returned array is
    // the complete JSON body.
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for the ECS DescribeTaskSets call: a POST to the root path whose body is
 * a JSON object made from the request's fields. The serializer class sets the method, path and
 * body, and delegates the body bytes to serializeDescribeTaskSetsOperationBody. That function
 * walks the file-level descriptors, writing each non-null request property under its JSON key.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsRequest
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

class DescribeTaskSetsOperationSerializer : HttpSerializer.NonStreaming<DescribeTaskSetsRequest> {
      override fun serialize(context: ExecutionContext, input: DescribeTaskSetsRequest): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url {
                  path.encoded = "/"
            }
            val payload = serializeDescribeTaskSetsOperationBody(context, input)
            // The body is the full serialized byte array. Content-Type is then added only if the
            // caller has not already set one, because setMissing leaves an existing header
            // unchanged.
            builder.body = ByteArrayContent(payload)
            if (builder.body !is HttpBody.Empty) {
                  builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
            return builder
      }
}

/**
 * These file-level descriptors are built once and reused on every call. OBJ_DESCRIPTOR lists the
 * four JSON keys the body may contain.
 */
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("include"))
private val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("service"))
private val TASKSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("taskSets"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(INCLUDE_DESCRIPTOR)
    field(SERVICE_DESCRIPTOR)
    field(TASKSETS_DESCRIPTOR)
}

internal fun serializeDescribeTaskSetsOperationBody(context: ExecutionContext, input: DescribeTaskSetsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each null property is left out of the JSON entirely. An empty list still writes an empty
    // array, because only null is checked.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.include?.let { list0 ->
            listField(INCLUDE_DESCRIPTOR) {
                for (el0 in list0) {
                    // Include elements are written as their value string. TaskSets entries are
                    // already strings and are written as they are.
                    serializeString(el0.value)
                }
            }
        }
        input.service?.let { field(SERVICE_DESCRIPTOR, it) }
        input.taskSets?.let { list0 ->
            listField(TASKSETS_DESCRIPTOR) {
                for (el0 in list0) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for the describe-tasks call. serialize makes a POST builder whose body
 * comes from serializeDescribeTasksOperationBody. That function writes the request's optional
 * cluster, include and tasks fields as one JSON object, using the descriptors below.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeTasksRequest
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

internal class DescribeTasksOperationSerializer : HttpSerializer.NonStreaming<DescribeTasksRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Every request goes to the root path, and the JSON body carries all the arguments.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeTasksOperationBody(context, input))

        // Content-Type is added only when there is a body. setMissing keeps any value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Each descriptor pairs a JSON key with its value kind: cluster is a string, while include and
 * tasks are lists.
 */
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
private val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("include"))
private val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tasks"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTER_DESCRIPTOR)
    field(INCLUDE_DESCRIPTOR)
    field(TASKS_DESCRIPTOR)
}

internal fun serializeDescribeTasksOperationBody(context: ExecutionContext, input: DescribeTasksRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the JSON. An empty but non-null list still produces an empty
        // array, since listField runs whenever the list exists.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
        input.include?.let {
            // include holds enum values, so each element is written as its value string, while
            // tasks already holds strings. Example: cluster "c1" with tasks ["t1"] gives
            // {"cluster":"c1","tasks":["t1"]}.
            listField(INCLUDE_DESCRIPTOR) {
                for (el0 in it) serializeString(el0.value)
            }
        }
        input.tasks?.let {
            listField(TASKS_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
    }
    return serializer.toByteArray()
}

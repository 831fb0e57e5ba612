/*
 * Builds the POST request for the task-definition deletion call. Its JSON body carries at most a
 * taskDefinitions array of strings.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteTaskDefinitionsRequest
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

internal class DeleteTaskDefinitionsOperationSerializer : HttpSerializer.NonStreaming<DeleteTaskDefinitionsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteTaskDefinitionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Every request goes to the root path, and the JSON body carries all the arguments.
        builder.url.path.encoded = "/"
        // The body bytes come from serializeDeleteTaskDefinitionsOperationBody below and are fully
        // built before being attached.
        builder.body = HttpBody.fromBytes(serializeDeleteTaskDefinitionsOperationBody(context, input))

        // Content-Type is added only when there is a body. setMissing keeps any value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * This is declared as a list field, so the serializer writes it as a JSON array.
 */
private val TASKDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("taskDefinitions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TASKDEFINITIONS_DESCRIPTOR)
}

internal fun serializeDeleteTaskDefinitionsOperationBody(context: ExecutionContext, input: DeleteTaskDefinitionsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key entirely, while an empty list is still written as []. Strings
        // are written in list order, so ["a:1", "b:2"] becomes {"taskDefinitions":["a:1","b:2"]}.
        input.taskDefinitions?.let {
            listField(TASKDEFINITIONS_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
    }
    return serializer.toByteArray()
}

/*
 * Turns the HTTP response of the task-definition deletion call into a
 * DeleteTaskDefinitionsResponse, or throws. The flow matches the service-deletion reader: a status
 * check, then either throwDeleteTaskDefinitionsError or
 * deserializeDeleteTaskDefinitionsOperationBody filling a builder. The body holds two arrays,
 * failures and taskDefinitions. Their elements are read by deserializeFailureDocument and
 * deserializeTaskDefinitionDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteTaskDefinitionsResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.Failure
import aws.sdk.kotlin.services.ecs.model.TaskDefinition
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DeleteTaskDefinitionsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTaskDefinitionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTaskDefinitionsResponse {
        // A non-success status goes to the error path before any body parsing.
        if (!call.response.status.isSuccess()) {
            // This call returns Nothing, so the builder code below runs only for success statuses.
            throwDeleteTaskDefinitionsError(context, call, payload)
        }

        val builder = DeleteTaskDefinitionsResponse.Builder()

        // With no payload the builder stays empty and is still built.
        payload?.let {
            deserializeDeleteTaskDefinitionsOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. A broken error envelope becomes an EcsException wrapping the parse failure.
 * Otherwise the parsed error code picks the exception.
 */
internal fun throwDeleteTaskDefinitionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only four codes are recognised here. Any other code, or none, produces a plain EcsException
    // with the parsed message, so for example "ServiceNotFoundException" gets no type of its own
    // on this path.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata comes from the rewrapped response and the parsed details, whichever exception was
    // chosen.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Both fields are JSON arrays. The descriptors are file-private, so the same names in other files
 * do not clash.
 */
private val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failures"))
private val TASKDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("taskDefinitions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FAILURES_DESCRIPTOR)
    field(TASKDEFINITIONS_DESCRIPTOR)
}

internal fun deserializeDeleteTaskDefinitionsOperationBody(builder: DeleteTaskDefinitionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A present array always becomes a list: [] sets failures to an empty list, while
                // an absent key leaves it unset. Each element must be an object. A null element
                // aborts the whole parse with DeserializationException, so [{...}, null] throws on
                // the second entry.
                FAILURES_DESCRIPTOR.index -> builder.failures = deserializer.deserializeList(FAILURES_DESCRIPTOR) {
                    val col0 = mutableListOf<Failure>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeFailureDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'failures'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // The same rules apply as for failures: element order is kept, and a null entry
                // stops the parse.
                TASKDEFINITIONS_DESCRIPTOR.index -> builder.taskDefinitions = deserializer.deserializeList(TASKDEFINITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<TaskDefinition>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeTaskDefinitionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'taskDefinitions'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // The end of the object ends the loop. Unknown keys are skipped so that added
                // response fields are tolerated, and a repeated key keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns a DeleteTaskSet HTTP reply into either a filled response builder or a thrown exception.
 * throwDeleteTaskSetError parses the error code, picks a matching exception deserializer by exact
 * code, attaches error metadata and throws, so it never returns.
 * deserializeDeleteTaskSetOperationBody walks the fields of the JSON object, sets only taskSet and
 * skips every other field.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteTaskSetResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val TASKSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskSet"))

@OptIn(InternalApi::class)
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(TASKSET_DESCRIPTOR)
}

internal fun throwDeleteTaskSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that the per-code deserializers and the
    // metadata step can read the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, the parse failure is kept as the cause, and
        // metadata is set with null details because no code or message is known.
        val wrapped = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        wrapped.setAseErrorMetadata(wrappedCall.response, null)
        throw wrapped
    }

    // Codes are matched as exact strings, and any code not listed falls to the else branch. There
    // it becomes a plain EcsException that carries only the parsed message.
    val ex = when (details.code) {
        "ServiceNotActiveException" -> ServiceNotActiveExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceNotFoundException" -> ServiceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TaskSetNotFoundException" -> TaskSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(details.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, details)
    throw ex
}

internal fun deserializeDeleteTaskSetOperationBody(builder: DeleteTaskSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // TASKSET_DESCRIPTOR is a struct field, so its value is handed to
                // deserializeTaskSetDocument on the same deserializer instead of being read as a
                // scalar.
                TASKSET_DESCRIPTOR.index -> builder.taskSet = deserializeTaskSetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

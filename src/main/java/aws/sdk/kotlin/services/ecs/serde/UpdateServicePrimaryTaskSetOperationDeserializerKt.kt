/*
 * Holds the payload-level logic for UpdateServicePrimaryTaskSet. The operation deserializer uses
 * the error thrower on non-success statuses and the body reader to fill the response's taskSet.
 * The error path follows the same steps as the UpdateService one, with TaskSetNotFoundException in
 * place of the platform and namespace codes.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.UpdateServicePrimaryTaskSetResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The response body has one known member, "taskSet", which is read as a nested struct.
 */
private val TASKSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskSet"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TASKSET_DESCRIPTOR)
}

internal fun throwUpdateServicePrimaryTaskSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The already-read payload is reattached so that the per-code deserializers and the metadata
    // can see the body.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the thrown EcsException keeps the parse failure as its
    // cause and has no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // if we fail to parse the error, throw with some context around what happened
        throw EcsException("Failed to parse response as 'awsJson1_1' error", err).also { ex ->
            ex.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Listed codes build their own exception type from the payload. An unlisted code, for example
    // "ThrottlingException", ends in a plain EcsException holding the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceNotActiveException" -> ServiceNotActiveExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceNotFoundException" -> ServiceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TaskSetNotFoundException" -> TaskSetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is set on whichever exception the when produced, just before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateServicePrimaryTaskSetOperationBody(
  builder: UpdateServicePrimaryTaskSetResponse.Builder,
  payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members other than taskSet are skipped with skipValue, and a null from
            // findNextFieldIndex marks the end of the object and exits the labelled loop.
            when (findNextFieldIndex()) {
                TASKSET_DESCRIPTOR.index -> builder.taskSet = deserializeTaskSetDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

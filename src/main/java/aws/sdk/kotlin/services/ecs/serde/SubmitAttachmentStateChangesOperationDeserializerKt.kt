/*
 * Parses the JSON bodies of SubmitAttachmentStateChanges replies. Success bodies are read field by
 * field into the response builder. Error replies are decoded for their code and turned into a
 * typed exception, carrying the response metadata, which is then thrown.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesResponse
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

private val ACKNOWLEDGMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("acknowledgment"))
/**
 * The field indexes assigned here are what findNextFieldIndex returns, so the body loop below
 * matches on ACKNOWLEDGMENT_DESCRIPTOR.index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACKNOWLEDGMENT_DESCRIPTOR)
}

internal fun deserializeSubmitAttachmentStateChangesOperationBody(builder: SubmitAttachmentStateChangesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields until findNextFieldIndex returns null at the end of the object.
        // Unknown keys are skipped, so extra fields in a reply do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACKNOWLEDGMENT_DESCRIPTOR.index -> builder.acknowledgment = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwSubmitAttachmentStateChangesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the response around the already-read payload so the per-error deserializers and the
    // metadata can still reach the body.
    val wrappedResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(response = wrappedResponse)
    // If the error body or headers cannot be parsed, a generic EcsException wraps the cause, gets
    // metadata without error details, and is thrown.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val errorMessage = "Failed to parse response as 'awsJson1_1' error"
        val e = EcsException(errorMessage, ex)
        e.setAseErrorMetadata(callWithBody.response, null)
        throw e
    }
    // Maps the parsed error code to its typed exception. Any other code, including an unrecognized
    // one, becomes a plain EcsException with the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> EcsException(errorDetails.message)
    }
    // Every thrown exception, typed or generic, gets its metadata from the wrapped response plus
    // the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

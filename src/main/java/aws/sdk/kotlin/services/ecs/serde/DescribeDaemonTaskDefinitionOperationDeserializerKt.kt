/*
 * Provides the JSON helpers used by DescribeDaemonTaskDefinitionOperationDeserializer. The error
 * path parses the error code from the headers and body, picks a matching exception deserializer or
 * falls back to EcsException, attaches metadata and throws. The success path walks the top-level
 * JSON object and fills the response builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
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
 * This is a struct because the response carries the definition as a nested JSON object, which
 * deserializeDaemonTaskDefinitionDocument reads.
 */
private val DAEMONTASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("daemonTaskDefinition"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DAEMONTASKDEFINITION_DESCRIPTOR)
}

internal fun throwDescribeDaemonTaskDefinitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The payload has already been read into bytes, so the call is copied with a response that
    // carries those bytes for the exception deserializers and the metadata.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure becomes the cause, and the
        // metadata is set without error details.
        val baseErr = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseErr, wrappedCall.response, null)
        throw baseErr
    }

    // For example, the code "ClientException" goes to ClientExceptionDeserializer, and an unlisted
    // or null code gives a plain EcsException with the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeDaemonTaskDefinitionOperationBody(builder: DescribeDaemonTaskDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys are skipped, and the loop ends when findNextFieldIndex returns null at the
        // end of the object.
        loop@while(true) {
            when(findNextFieldIndex()) {
                DAEMONTASKDEFINITION_DESCRIPTOR.index -> builder.daemonTaskDefinition = deserializeDaemonTaskDefinitionDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Handles both outcomes of an UpdateContainerAgent reply. The error path parses the JSON error
 * code and throws a matching typed exception, while the success path reads the containerInstance
 * object into the response builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentResponse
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

private val CONTAINERINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerInstance"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERINSTANCE_DESCRIPTOR)
}

internal fun throwUpdateContainerAgentError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The already-read payload is attached to a copied call so that the typed exception
    // deserializers and the error metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a JSON error, a generic EcsException is thrown with the
    // parse failure as its cause and the response metadata attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response)
        }
    }
    // Codes not listed here fall back to a generic EcsException that carries only the message. A
    // missing (null) code also falls through to this branch.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MissingVersionException" -> MissingVersionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoUpdateAvailableException" -> NoUpdateAvailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UpdateInProgressException" -> UpdateInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata from the parsed error details is set on whichever exception was chosen, just before
    // it is thrown.
    throw exception.also {
        it.setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}

internal fun deserializeUpdateContainerAgentOperationBody(builder: UpdateContainerAgentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in the order they appear. findNextFieldIndex returns null at the end of
        // the object, and unknown keys are skipped, so extra fields in the body do not stop
        // parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTAINERINSTANCE_DESCRIPTOR.index -> builder.containerInstance = deserializeContainerInstanceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Holds the error and body helpers that the DeregisterContainerInstance deserializer calls. On
 * failure, the payload is parsed for an error code that picks a specific exception deserializer,
 * and unrecognised codes fall back to a plain EcsException. Each exception thrown after a
 * successful parse gets error metadata from the response. On success, the body's containerInstance
 * object goes to deserializeContainerInstanceDocument and other keys are skipped.
 */
@file:JvmName("DeregisterContainerInstanceOperationDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeregisterContainerInstanceResponse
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

private val CONTAINERINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerInstance"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERINSTANCE_DESCRIPTOR)
}

internal fun throwDeregisterContainerInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so these bytes are attached back onto a copy
    // of the call. The exception deserializers and the metadata setter then receive a response
    // that carries them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the parse failure becomes the cause of an EcsException,
    // whose metadata gets no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        throw EcsException(message, ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // For example, the code "ClusterNotFoundException" builds that exception from the same
    // payload. A code outside the five listed yields an EcsException with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, for matched and unmatched codes alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeregisterContainerInstanceOperationBody(builder: DeregisterContainerInstanceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read through the same deserializer, which consumes its
                // whole value before the loop looks for the next key.
                CONTAINERINSTANCE_DESCRIPTOR.index -> builder.containerInstance = deserializeContainerInstanceDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}

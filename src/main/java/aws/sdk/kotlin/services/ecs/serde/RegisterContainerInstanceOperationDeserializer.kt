/*
 * Turns a RegisterContainerInstance HTTP response into a RegisterContainerInstanceResponse or an
 * exception. deserialize checks the status first and hands any failure to
 * throwRegisterContainerInstanceError, which reads the error code and throws the matching typed
 * exception with metadata attached. On success it fills a builder through
 * deserializeRegisterContainerInstanceOperationBody. That body has one known key,
 * containerInstance, whose object is parsed by deserializeContainerInstanceDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.RegisterContainerInstanceResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class RegisterContainerInstanceOperationDeserializer : HttpDeserializer.NonStreaming<RegisterContainerInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterContainerInstanceResponse {
        // A non-success status goes to the error path before any body parsing.
        if (!call.response.status.isSuccess()) {
            // throwRegisterContainerInstanceError returns Nothing and always throws, so the code
            // below runs only for success statuses.
            throwRegisterContainerInstanceError(context, call, payload)
        }

        val builder = RegisterContainerInstanceResponse.Builder()

        // With no payload the builder stays empty and is still built.
        payload?.let {
            deserializeRegisterContainerInstanceOperationBody(builder, it)
        }

        // correctErrors and build run even when payload was null, so a success response without a
        // body still yields a response object with nothing set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwRegisterContainerInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is reattached to a copy of the response so that the typed exception
    // deserializers and the metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be extracted, an EcsException wrapping the cause is
    // thrown at once, with no error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Five codes get typed exceptions here. A TargetNotFoundException code, which PutAttributes
    // maps to its own type, becomes a plain EcsException here, as does any unlisted code.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, and then it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private val CONTAINERINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerInstance"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERINSTANCE_DESCRIPTOR)
}

internal fun deserializeRegisterContainerInstanceOperationBody(builder: RegisterContainerInstanceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested parser reads the containerInstance value from the same stream. When
                // it returns, the outer loop continues at the next key of this object.
                CONTAINERINSTANCE_DESCRIPTOR.index -> builder.containerInstance = deserializeContainerInstanceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

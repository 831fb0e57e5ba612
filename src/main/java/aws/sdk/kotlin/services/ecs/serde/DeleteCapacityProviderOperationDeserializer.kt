/*
 * Turns a DeleteCapacityProvider HTTP reply into a DeleteCapacityProviderResponse, or into a
 * thrown exception. deserialize checks the status first. On failure it calls
 * throwDeleteCapacityProviderError, which never returns. On success it feeds the payload to
 * deserializeDeleteCapacityProviderOperationBody, which fills the builder's capacityProvider from
 * the nested JSON object. The error path parses the error code, picks one of six typed exception
 * deserializers or a generic EcsException, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteCapacityProviderResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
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

internal class DeleteCapacityProviderOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCapacityProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCapacityProviderResponse {
        // A non-success status goes to the error path before any body parsing.
        if (!call.response.status.isSuccess()) {
            // The Nothing return type guarantees control never reaches the builder for a failed
            // status.
            throwDeleteCapacityProviderError(context, call, payload)
        }

        val builder = DeleteCapacityProviderResponse.Builder()

        // With no payload the builder stays empty and is still built.
        payload?.let {
            deserializeDeleteCapacityProviderOperationBody(builder, it)
        }

        // correctErrors runs after any body fields are set, including when there was no payload.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteCapacityProviderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the already-read payload, so every exception deserializer reads
    // the same bytes that were used to parse the error code.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed becomes an EcsException that wraps the parse
        // failure, with metadata set from the response but no error details.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Six codes map to typed exceptions. Any other code, including an empty one, becomes an
    // EcsException built from the parsed message alone.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata from the parsed details is set on the typed and the generic exceptions alike before
    // throwing.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * capacityProvider is a nested object, declared as Struct, and is read by its own document
 * deserializer.
 */
private val CAPACITYPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacityProvider"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CAPACITYPROVIDER_DESCRIPTOR)
}

internal fun deserializeDeleteCapacityProviderOperationBody(builder: DeleteCapacityProviderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeCapacityProviderDocument consumes the nested object from the shared
                // deserializer, so the loop continues at the next key.
                CAPACITYPROVIDER_DESCRIPTOR.index -> builder.capacityProvider = deserializeCapacityProviderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

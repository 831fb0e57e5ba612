/*
 * Parses CreateCapacityProvider responses. On failure, the error code read from the headers and
 * payload selects a typed EcsException, which is then thrown. On success, the capacityProvider
 * member of the JSON body is read into the builder the caller passes in.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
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

private val CAPACITYPROVIDER_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacityProvider"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CAPACITYPROVIDER_DESCRIPTOR)
}

internal fun throwCreateCapacityProviderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is paired with the payload bytes, and that copy of the call is what the
    // per-error deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val parsedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, parsedCall.response, null)
        throw e
    }

    // The code string picks the deserializer. For example, "ClientException" goes through
    // ClientExceptionDeserializer, while an unlisted code falls back to a plain EcsException
    // carrying the parsed message.
    val e: EcsException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, parsedCall, payload) as EcsException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, parsedCall, payload) as EcsException
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, parsedCall, payload) as EcsException
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, parsedCall, payload) as EcsException
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, parsedCall, payload) as EcsException
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, parsedCall, payload) as EcsException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, parsedCall, payload) as EcsException
        "UpdateInProgressException" -> UpdateInProgressExceptionDeserializer().deserialize(context, parsedCall, payload) as EcsException
        else -> {
            EcsException(errorDetails.message)
        }
    }

    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateCapacityProviderOperationBody(builder: CreateCapacityProviderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop; members
        // other than capacityProvider are skipped rather than failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAPACITYPROVIDER_DESCRIPTOR.index -> builder.capacityProvider = deserializeCapacityProviderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

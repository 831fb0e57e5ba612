/*
 * Turns CreateService failures into typed exceptions and reads the success body.
 * throwCreateServiceError parses the error code and message from the headers and payload. It maps
 * each known code to its own exception deserializer, then sets response metadata on the result
 * before throwing it. deserializeCreateServiceOperationBody walks the JSON object and fills only
 * the service field of the builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateServiceResponse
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

private val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("service"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(SERVICE_DESCRIPTOR)
}

internal fun throwCreateServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call. Each error deserializer and
    // setAseErrorMetadata then receive a response that carries these bytes.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    // If the error envelope itself cannot be parsed, a generic EcsException wraps the cause. Its
    // metadata comes from the response alone, with null for the parsed error details.
    val deser = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val error = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }
    // A code such as "ClusterNotFoundException" selects that exception's deserializer, and the
    // result is cast to EcsException. Any other or absent code falls to a plain EcsException that
    // carries only the parsed message.
    val exception = when (deser.code) {
        "PlatformUnknownException" -> PlatformUnknownExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
        "PlatformTaskDefinitionIncompatibilityException" -> PlatformTaskDefinitionIncompatibilityExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
        "NamespaceNotFoundException" -> NamespaceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException
        else -> EcsException(deser.message)
    }
    // Metadata is set after the when, so typed and generic exceptions alike get the response and
    // the parsed error details.
    setAseErrorMetadata(exception, wrappedCall.response, deser)
    throw exception
}

internal fun deserializeCreateServiceOperationBody(builder: CreateServiceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the descriptor index of the next field, or null at the end of
        // the object. Any index other than the service field's is passed over with skipValue, so
        // extra keys do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read with the same deserializer, so it continues from the
                // current position in the payload.
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeServiceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

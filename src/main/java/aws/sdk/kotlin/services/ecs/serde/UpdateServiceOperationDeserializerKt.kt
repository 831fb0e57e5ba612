/*
 * Handles the response side of UpdateService. throwUpdateServiceError turns a failed response into
 * a typed ECS exception, and deserializeUpdateServiceOperationBody fills a response builder from a
 * successful JSON body. The error path reads the error code once, then passes the same payload to
 * the deserializer for that code.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.UpdateServiceResponse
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
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SERVICE_DESCRIPTOR)
}

/**
 * Returns Nothing because every path throws, so a caller can treat it as the failure branch.
 */
internal fun throwUpdateServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so it is reattached to the response; the per-code
    // deserializers and the error metadata use this wrapped call rather than the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An error body that cannot be parsed still yields an EcsException, with the parse failure as
    // its cause and response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // if we fail to parse the error, throw with some context around what happened
        throw EcsException("Failed to parse response as 'awsJson1_1' error", err).also { ex ->
            ex.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // The code is matched exactly. For example, "ClusterNotFoundException" builds that exception
    // from the payload, while an unlisted code such as "ThrottlingException" becomes a plain
    // EcsException holding only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceNotActiveException" -> ServiceNotActiveExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceNotFoundException" -> ServiceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PlatformUnknownException" -> PlatformUnknownExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PlatformTaskDefinitionIncompatibilityException" -> PlatformTaskDefinitionIncompatibilityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NamespaceNotFoundException" -> NamespaceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // This runs after the when, so both the specific and the generic exceptions get the response
    // and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateServiceOperationBody(builder: UpdateServiceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object; any index other than the service field is skipped, so
            // unrecognized members are ignored rather than failing the parse.
            when (findNextFieldIndex()) {
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeServiceDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

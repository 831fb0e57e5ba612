/*
 * Holds the two payload-level steps behind the DeleteExpressGatewayService deserializer. For a
 * failed reply, the error code is mapped to a typed ECS exception, which is thrown with response
 * metadata. For a successful reply, the body's single service field is read into the response
 * builder. Both steps work on the same raw payload bytes.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteExpressGatewayServiceResponse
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

internal fun throwDeleteExpressGatewayServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Putting the bytes back on a copy of the call gives each exception deserializer and
    // setAseErrorMetadata a response whose body holds this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic EcsException that keeps the cause
    // is thrown, with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each listed code gets its own exception type. Any other code becomes a plain EcsException
    // carrying only the parsed message.
    val e = when (errorDetails.code) {
        "ServiceNotActiveException" -> ServiceNotActiveExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceNotFoundException" -> ServiceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> aws.sdk.kotlin.services.ecs.serde.AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> aws.sdk.kotlin.services.ecs.serde.ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> aws.sdk.kotlin.services.ecs.serde.ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> aws.sdk.kotlin.services.ecs.serde.UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> aws.sdk.kotlin.services.ecs.serde.InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }

    // Metadata is attached after the type is chosen, so typed and generic exceptions alike carry
    // it.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Deserialize the [DeleteExpressGatewayServiceResponse] fields.
 */
internal fun deserializeDeleteExpressGatewayServiceOperationBody(builder: DeleteExpressGatewayServiceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object, skipping
        // any key that matches no descriptor.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeEcsExpressGatewayServiceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("service"))

/**
 * Only the service key is matched. The private descriptors are file-scoped, so they don't clash
 * with same-named ones in other files of this package.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SERVICE_DESCRIPTOR)
}

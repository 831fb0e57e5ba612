/*
 * Supplies the JSON error and body handling used by
 * DescribeExpressGatewayServiceOperationDeserializer. On failure it parses the error code, maps
 * seven known codes to their exception deserializers, falls back to EcsException for any other
 * code, attaches response metadata and throws. On success it scans the top-level object for the
 * "service" key and skips the other keys.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeExpressGatewayServiceResponse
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

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SERVICE_DESCRIPTOR)
}

/**
 * The return type is Nothing because every path either throws the parse failure or throws the
 * mapped exception.
 */
internal fun throwDescribeExpressGatewayServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failure to parse the error body still surfaces as an EcsException, with the parse
        // exception as the cause and no error details in the metadata.
        val baseErr = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseErr, wrappedCall.response, null)
        throw baseErr
    }

    // For example, the code "ClusterNotFoundException" selects
    // ClusterNotFoundExceptionDeserializer, while a code not listed here, or no code, gives an
    // EcsException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }

    // The metadata is attached after the exception is chosen, so every branch, the fallback
    // included, gets the same error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeExpressGatewayServiceOperationBody(builder: DescribeExpressGatewayServiceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // For example, with {"service":{...},"extra":1} the first key fills builder.service,
        // skipValue passes over extra, and the null index at the end of the object stops the loop.
        loop@while(true) {
            when(findNextFieldIndex()) {
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeEcsExpressGatewayServiceDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

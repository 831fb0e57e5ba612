/*
 * Turns the HTTP response of CreateExpressGatewayService into either a response object or a thrown
 * exception. deserialize checks the status first, and any non-success status goes to
 * throwCreateExpressGatewayServiceError, which never returns. On success the optional JSON payload
 * is read field by field into the response builder: only the "service" key is kept and other keys
 * are skipped, then correctErrors runs before the response is built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateExpressGatewayServiceResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class CreateExpressGatewayServiceOperationDeserializer : HttpDeserializer.NonStreaming<CreateExpressGatewayServiceResponse> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateExpressGatewayServiceResponse {
        // The failure path runs before any body parsing, so an error payload never reaches the
        // success body reader.
        if (!call.response.status.isSuccess()) {
            throwCreateExpressGatewayServiceError(context, call, payload)
        }

        return CreateExpressGatewayServiceResponse.invoke {
            // A null payload leaves the builder untouched, but correctErrors still runs.
            payload?.let { deserializeCreateExpressGatewayServiceOperationBody(this, it) }
            correctErrors()
        }
    }
}

private val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("service"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SERVICE_DESCRIPTOR)
}

internal fun throwCreateExpressGatewayServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // bind any deserialized payload to the call for reuse by the SDK exception
    val httpResponse = call.response.withPayload(payload)
    // wrappedCall carries the response with the payload bound to it, so each error deserializer
    // can read the body again.
    val wrappedCall = call.copy(response = httpResponse)

    // If the error body cannot be parsed, a generic EcsException is thrown instead, with the parse
    // failure as its cause and metadata taken from the response.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErr = EcsException("Failed to parse response as 'awsJson1_1' error", cause = ex)
        baseErr.setAseErrorMetadata(wrappedCall.response)
        throw baseErr
    }

    // The error code picks the deserializer; for example, "ClusterNotFoundException" yields the
    // exception built by ClusterNotFoundExceptionDeserializer, while an unlisted code falls back
    // to an EcsException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "PlatformUnknownException" -> PlatformUnknownExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PlatformTaskDefinitionIncompatibilityException" -> PlatformTaskDefinitionIncompatibilityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> EcsException(errorDetails.message)
    }

    // Metadata from the response and the error details is attached to whichever exception was
    // chosen, then it is thrown.
    ex.setAseErrorMetadata(httpResponse, errorDetails)
    throw ex
}

/**
 * findNextFieldIndex returns null at the end of the object, which ends the loop; unknown keys are
 * skipped, so extra fields in a response do not stop parsing.
 */
internal fun deserializeCreateExpressGatewayServiceOperationBody(builder: CreateExpressGatewayServiceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by deserializeEcsExpressGatewayServiceDocument from
                // the same deserializer position.
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeEcsExpressGatewayServiceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

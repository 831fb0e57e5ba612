/*
 * Handles the DiscoverPollEndpoint response. The deserializer class checks the HTTP status and
 * either throws through the error function or fills a response builder from the JSON body. The
 * error function re-wraps the already read payload, parses the error code and maps four known
 * codes to typed exceptions. The body function matches each JSON key to a descriptor index and
 * stores the endpoint, serviceConnectEndpoint and telemetryEndpoint strings.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DiscoverPollEndpointResponse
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

class DiscoverPollEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DiscoverPollEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DiscoverPollEndpointResponse {
        if (!call.response.status.isSuccess()) {
            // The thrower's return type is Nothing, so a failed status never reaches the builder.
            throwDiscoverPollEndpointError(context, call, payload)
        }

        val builder = DiscoverPollEndpointResponse.Builder()

        // A missing payload leaves every endpoint field on the builder unset.
        if (payload != null) {
            deserializeDiscoverPollEndpointOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

private val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
private val SERVICECONNECTENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceConnectEndpoint"))
private val TELEMETRYENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("telemetryEndpoint"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENDPOINT_DESCRIPTOR)
    field(SERVICECONNECTENDPOINT_DESCRIPTOR)
    field(TELEMETRYENDPOINT_DESCRIPTOR)
}

internal fun throwDiscoverPollEndpointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The response is rebuilt around the payload bytes and the call is copied with it, because the
    // body was already consumed and the exception deserializers must read it again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only four codes map to typed exceptions here; any other code, including codes handled for
    // other operations, becomes a generic EcsException with the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDiscoverPollEndpointOperationBody(builder: DiscoverPollEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; unknown keys are
        // skipped with skipValue, so the three fields may appear in any order among others.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                SERVICECONNECTENDPOINT_DESCRIPTOR.index -> builder.serviceConnectEndpoint = deserializeString()
                TELEMETRYENDPOINT_DESCRIPTOR.index -> builder.telemetryEndpoint = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

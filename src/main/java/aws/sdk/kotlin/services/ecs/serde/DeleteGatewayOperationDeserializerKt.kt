/*
 * Supports the DeleteGateway deserializer with two steps on the raw payload. For a failed reply,
 * the error code becomes a typed ECS exception that is thrown with response metadata. For a
 * successful reply, gatewayArn, name and status are copied into the response builder. Unknown
 * error codes and unknown body keys are tolerated rather than rejected.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteGatewayResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.GatewayStatus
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

internal fun throwDeleteGatewayError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back on a copy of the call, so the exception deserializers and
    // setAseErrorMetadata see the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // This code list adds GatewayNotFoundException and leaves out the service-level codes. So
    // ServiceNotFoundException, for example, falls to the else branch as a plain EcsException with
    // just the message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> aws.sdk.kotlin.services.ecs.serde.AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> aws.sdk.kotlin.services.ecs.serde.ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> aws.sdk.kotlin.services.ecs.serde.ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> aws.sdk.kotlin.services.ecs.serde.UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> aws.sdk.kotlin.services.ecs.serde.InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "GatewayNotFoundException" -> aws.sdk.kotlin.services.ecs.serde.GatewayNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }

    // Applied to whichever exception was chosen, so typed and generic ones both carry the response
    // and the parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Deserialize the [DeleteGatewayResponse] fields.
 */
internal fun deserializeDeleteGatewayOperationBody(builder: DeleteGatewayResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Stops when findNextFieldIndex returns null. Keys matching no descriptor are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                GATEWAYARN_DESCRIPTOR.index -> builder.gatewayArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Status is declared with Enum kind but read as a string, then converted by
                // GatewayStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = GatewayStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val GATEWAYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gatewayArn"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(GATEWAYARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

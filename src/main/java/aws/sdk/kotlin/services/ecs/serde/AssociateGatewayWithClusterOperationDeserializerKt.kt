/*
 * Handles both outcomes of an AssociateGatewayWithCluster call: it builds a typed exception from
 * an error response, and it reads a successful JSON body into the response builder. The error path
 * parses the error code and message, picks a matching exception deserializer, and attaches the
 * response as metadata before throwing. The body path fills clusterArn, gatewayArn and status from
 * the object's keys and skips any other key.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AssociateGatewayWithClusterResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.GatewayClusterAssociationStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
private val GATEWAYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gatewayArn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTERARN_DESCRIPTOR)
    field(GATEWAYARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun throwAssociateGatewayWithClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copy of the call, so the chosen exception
    // deserializer and the metadata both see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic EcsException is thrown with null error
    // details, and the parse failure is kept as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Codes not listed here give null, which falls through to a plain EcsException built from the
    // parsed message.
    val deserializer: HttpDeserializer.NonStreaming<*>? = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer()
        "ClientException" -> ClientExceptionDeserializer()
        "ServerException" -> ServerExceptionDeserializer()
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer()
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer()
        "GatewayNotFoundException" -> GatewayNotFoundExceptionDeserializer()
        else -> null
    }

    // The result of the chosen deserializer is cast to EcsException. Metadata with the parsed
    // error details is then set on whichever exception results, before it is thrown.
    val ex = deserializer?.deserialize(context, wrappedCall, payload)?.let { it as EcsException } ?: EcsException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeAssociateGatewayWithClusterOperationBody(builder: AssociateGatewayWithClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                GATEWAYARN_DESCRIPTOR.index -> builder.gatewayArn = deserializeString()
                // The status string is converted through GatewayClusterAssociationStatus.fromValue
                // instead of being stored as raw text.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { GatewayClusterAssociationStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

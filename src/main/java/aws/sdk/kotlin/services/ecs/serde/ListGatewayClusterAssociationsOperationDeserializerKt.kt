/*
 * Turns the HTTP response of the ECS ListGatewayClusterAssociations call into either a thrown
 * exception or a filled response builder. The error path reads the error code from the headers and
 * payload, picks a typed exception deserializer by that code, attaches AWS error metadata and
 * throws. The success path streams the JSON object field by field into the builder, using the
 * descriptors declared here to match field names to indexes.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.GatewayClusterAssociationSummary
import aws.sdk.kotlin.services.ecs.model.ListGatewayClusterAssociationsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Field names here must match the JSON keys exactly, since findNextFieldIndex matches keys against
 * these descriptors.
 */
private val GATEWAYCLUSTERASSOCIATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("gatewayClusterAssociations"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(GATEWAYCLUSTERASSOCIATIONS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Returns Nothing, so every path ends in a throw, whether or not the error body can be parsed.
 */
internal fun throwListGatewayClusterAssociationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-attaches the already-read payload bytes so that the per-code deserializers and the error
    // metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape cannot be parsed, a generic EcsException is thrown with the cause
        // attached and null error details.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings. Any other code, including a missing one, becomes a plain
    // EcsException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so typed and generic errors carry the
    // same response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListGatewayClusterAssociationsOperationBody(builder: ListGatewayClusterAssociationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object. Unknown keys
        // are skipped, so for {"nextToken":"abc","extra":1} only nextToken is set and
        // gatewayClusterAssociations stays unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GATEWAYCLUSTERASSOCIATIONS_DESCRIPTOR.index -> builder.gatewayClusterAssociations =
                    deserializer.deserializeList(GATEWAYCLUSTERASSOCIATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<GatewayClusterAssociationSummary>()
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole response instead of
                            // being added as a null element.
                            val el0 = if (nextHasValue()) {
                                deserializeGatewayClusterAssociationSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'gatewayClusterAssociations'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

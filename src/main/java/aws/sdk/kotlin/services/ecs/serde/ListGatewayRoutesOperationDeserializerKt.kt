/*
 * Builds the ListGatewayRoutes response, or its failure, from a raw call.
 * throwListGatewayRoutesError reads the error code from the headers and payload, picks an
 * exception deserializer by that code, attaches metadata and throws.
 * deserializeListGatewayRoutesOperationBody walks the JSON object and sets gatewayRoutes and
 * nextToken on the given builder. The JvmName annotation fixes the JVM class name of these
 * top-level functions.
 */
@file:JvmName("ListGatewayRoutesOperationDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.GatewayRouteSummary
import aws.sdk.kotlin.services.ecs.model.ListGatewayRoutesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListGatewayRoutesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be read as an error becomes an EcsException wrapping the parse
        // failure. Its metadata is taken from the response alone, since there are no error
        // details.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Six codes map to dedicated exception deserializers, including UnsupportedFeatureException
    // and GatewayNotFoundException for this call. Every other code becomes a generic EcsException
    // with the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "GatewayNotFoundException" -> GatewayNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so it covers both the specific case and
    // the generic one.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private val GATEWAYROUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("gatewayRoutes"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(GATEWAYROUTES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeListGatewayRoutesOperationBody(builder: ListGatewayRoutesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is collected in server order. Each non-null element is read by
                // deserializeGatewayRouteSummaryDocument, and a null entry throws
                // DeserializationException, so [{...}, null] fails the whole parse.
                GATEWAYROUTES_DESCRIPTOR.index -> builder.gatewayRoutes = deserializer.deserializeList(GATEWAYROUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<GatewayRouteSummary>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeGatewayRouteSummaryDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'gatewayRoutes'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // nextToken is read as a plain string. A later duplicate key would overwrite the
                // earlier value, because the loop simply assigns again.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

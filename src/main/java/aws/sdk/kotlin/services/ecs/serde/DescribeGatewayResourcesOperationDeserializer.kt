/*
 * Handles DescribeGatewayResources responses. The deserializer class sends non-success calls to
 * throwDescribeGatewayResourcesError. Otherwise it reads gatewayResources and nextToken from the
 * body into the response builder. The error function uses the same six-code map as
 * DescribeGateway. The body function reads a nested gatewayResources object and a nextToken string
 * in one pass over the JSON object.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeGatewayResourcesResponse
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

internal class DescribeGatewayResourcesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGatewayResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeGatewayResourcesResponse {
        // A non-success status goes to the error path before any body parsing.
        if (!call.response.status.isSuccess()) {
            // Nothing after this call runs for an error status, because the function's return type
            // is Nothing.
            throwDescribeGatewayResourcesError(context, call, payload)
        }

        val builder = DescribeGatewayResourcesResponse.Builder()

        // With no payload the builder stays empty and is still built.
        payload?.let {
            deserializeDescribeGatewayResourcesOperationBody(builder, it)
        }

        // correctErrors is applied to the builder whether or not a body was parsed, and only then
        // is the response built.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeGatewayResourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Typed deserializers receive this copied call, not the original, so their view of the
    // response includes the payload.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body can't be parsed, this generic exception is thrown with the parse
        // failure as its cause, and no typed mapping is tried.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // These are the same six codes as DescribeGateway. An unmapped code becomes an EcsException
    // carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "GatewayNotFoundException" -> GatewayNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private val GATEWAYRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gatewayResources"))
/**
 * nextToken is read as a plain string. If the key is absent, builder.nextToken stays unset.
 */
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(GATEWAYRESOURCES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeDescribeGatewayResourcesOperationBody(builder: DescribeGatewayResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeGatewayResourcesDocument reads gatewayResources as a nested object.
                // Keys may come in any order, since each is matched by index.
                GATEWAYRESOURCES_DESCRIPTOR.index -> builder.gatewayResources = deserializeGatewayResourcesDocument(deserializer)
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The loop ends only when no keys remain. skipValue consumes unknown keys, so
                // parsing continues past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the HTTP response of the describe-services call into a DescribeServicesResponse or a
 * thrown exception. deserialize checks the status first. On failure, throwDescribeServicesError
 * maps the error code to an exception; on success, deserializeDescribeServicesOperationBody fills
 * the builder's failures and services lists from the JSON object. Each list element goes to a
 * per-type document deserializer that reads from the same JsonDeserializer, so all of them share
 * one parse position.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeServicesResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.Failure
import aws.sdk.kotlin.services.ecs.model.Service
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeServicesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeServicesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeServicesResponse {
        // A non-success status goes to the error path before any body parsing.
        if (!call.response.status.isSuccess()) {
            // throwDescribeServicesError returns Nothing, so the builder code below runs only for
            // success statuses.
            throwDescribeServicesError(context, call, payload)
        }

        val builder = DescribeServicesResponse.Builder()

        // With no payload the builder stays empty and is still built.
        payload?.let {
            deserializeDescribeServicesOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. If the error body cannot be parsed, a generic EcsException wrapping the parse
 * failure is thrown with response metadata but no error details. Otherwise the parsed code picks
 * the exception.
 */
internal fun throwDescribeServicesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes, and this wrapped call is what each
    // code-specific deserializer receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only these five codes get their own exception type. Any other code falls to a plain
    // EcsException carrying the parsed message, so an unlisted server error code still surfaces as
    // an EcsException.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached to both specific and generic exceptions before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failures"))
private val SERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("services"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FAILURES_DESCRIPTOR)
    field(SERVICES_DESCRIPTOR)
}

internal fun deserializeDescribeServicesOperationBody(builder: DescribeServicesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The result is a registered field's index, or null at the closing brace. Any key not
            // in OBJ_DESCRIPTOR is discarded by skipValue, so extra response fields do not break
            // parsing. A key seen twice overwrites the earlier list.
            when (findNextFieldIndex()) {
                FAILURES_DESCRIPTOR.index -> builder.failures = deserializer.deserializeList(FAILURES_DESCRIPTOR) {
                    val col0 = mutableListOf<Failure>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than dropped: "failures":[{...},null]
                        // throws DeserializationException, while [] yields an empty list.
                        val el0 = if (nextHasValue()) { deserializeFailureDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'failures'.") }
                        col0.add(el0)
                    }
                    col0
                }
                SERVICES_DESCRIPTOR.index -> builder.services = deserializer.deserializeList(SERVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<Service>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeServiceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'services'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

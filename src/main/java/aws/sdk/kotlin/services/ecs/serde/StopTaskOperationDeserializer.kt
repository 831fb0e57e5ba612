/*
 * Turns the HTTP response of a stop-task call into a StopTaskResponse or a thrown exception. The
 * deserializer class first checks the status. A non-success status goes to throwStopTaskError,
 * which never returns. A success reads the optional payload into a builder through
 * deserializeStopTaskOperationBody. Errors are matched by the code parsed from the error body
 * against a fixed map of per-error deserializers, with EcsException as the fallback.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.StopTaskResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class StopTaskOperationDeserializer : HttpDeserializer.NonStreaming<StopTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopTaskResponse {
        val response = call.response
        // throwStopTaskError returns Nothing, so execution continues past this line only on a
        // success status.
        if (!response.status.isSuccess()) throwStopTaskError(context, call, payload)
        val builder = StopTaskResponse.Builder()
        // A null payload leaves the builder untouched, so task stays unset.
        payload?.let { deserializeStopTaskOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val TASK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("task"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TASK_DESCRIPTOR)
}

internal fun throwStopTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt to carry the already-read payload bytes, and that wrapped call is
    // what the error deserializers and metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    val errors = mapOf(
        "AccessDeniedException" to { AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) },
        "ClusterNotFoundException" to { ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) },
        "ClientException" to { ClientExceptionDeserializer().deserialize(context, wrappedCall, payload) },
        "ServerException" to { ServerExceptionDeserializer().deserialize(context, wrappedCall, payload) },
        "InvalidParameterException" to { InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload) }
    )
    // A code with no map entry yields null here, so a generic EcsException built from the parsed
    // message is thrown instead. For example, "ClusterNotFoundException" invokes that
    // deserializer, while "Throttling" falls back to EcsException.
    val errorBuilder = errors[errorDetails.code]
    val exception = errorBuilder?.invoke() ?: EcsException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeStopTaskOperationBody(builder: StopTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the object ends, which breaks the loop. Keys not in
        // OBJ_DESCRIPTOR are skipped with skipValue, so extra fields in the response do not fail
        // parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TASK_DESCRIPTOR.index -> builder.task = deserializeTaskDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

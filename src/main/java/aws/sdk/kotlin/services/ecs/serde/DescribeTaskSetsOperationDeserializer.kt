/*
 * Turns the HTTP response of the ECS DescribeTaskSets call into either a DescribeTaskSetsResponse
 * or a thrown exception. The deserializer class checks the status first. Any non-success status
 * goes to throwDescribeTaskSetsError, which never returns, so the body parser only ever sees
 * success payloads. On success, the body parser streams JSON fields into a response builder, which
 * is then corrected and built. On failure, an exception deserializer is chosen by the error code
 * parsed from the headers and body, and the chosen exception gets error metadata before it is
 * thrown.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName


internal class DescribeTaskSetsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTaskSetsResponse> {
    /**
     * A null payload skips parsing, so the response is built only from whatever correctErrors
     * supplies. When a payload is present, correctErrors runs after parsing and works on the
     * fields that were set.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTaskSetsResponse {
        // This check must come before any builder work: the error function returns Nothing, so a
        // failing status never reaches the success path.
        if (!call.response.status.isSuccess()) throwDescribeTaskSetsError(context, call, payload)

        val builder = DescribeTaskSetsResponse.Builder()
        payload?.let { deserializeDescribeTaskSetsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeTaskSetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once into payload; a copy of the call carries it for every later
    // deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic EcsException is thrown with the
    // parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Each known code gets its own exception deserializer, which reads the shared payload through
    // wrappedCall. An unrecognized or missing code falls back to a generic EcsException that
    // carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceNotActiveException" -> ServiceNotActiveExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceNotFoundException" -> ServiceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached to both a matched exception and the fallback one before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on every call. Their indices are what findNextFieldIndex returns and
 * what the when branches match.
 */
internal fun deserializeDescribeTaskSetsOperationBody(builder: DescribeTaskSetsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failures"))
    val TASKSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("taskSets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILURES_DESCRIPTOR)
        field(TASKSETS_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them. findNextFieldIndex returns null
        // at the end of the object, and keys not described here are skipped rather than treated as
        // errors.
        loop@while(true) {
            when(findNextFieldIndex()) {
                FAILURES_DESCRIPTOR.index -> builder.failures = buildList {
                        deserializer.deserializeList(FAILURES_DESCRIPTOR) {
                            while(hasNextElement()) {
                                // A JSON null element is consumed and dropped, so an array like
                                // [a, null, b] yields a two-element failures list.
                                val el0 = if (nextHasValue()) {
                                    deserializeFailureDocument(deserializer)
                                    } else {
                                        deserializeNull()
                                        null
                                    }
                                if (el0 != null) { add(el0) }
                            }
                        }
                    }
                // TaskSets are handled the same way as failures: present elements go through
                // deserializeTaskSetDocument and nulls are discarded, so an all-null array still
                // sets taskSets to an empty list.
                TASKSETS_DESCRIPTOR.index -> builder.taskSets = buildList {
                        deserializer.deserializeList(TASKSETS_DESCRIPTOR) {
                            while(hasNextElement()) {
                                val el0 = if (nextHasValue()) { 
                                    deserializeTaskSetDocument(deserializer)
                                    } else {
                                        deserializeNull()
                                        null
                                    }
                                if (el0 != null) { add(el0) }
                            }
                        }
                    }
                
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

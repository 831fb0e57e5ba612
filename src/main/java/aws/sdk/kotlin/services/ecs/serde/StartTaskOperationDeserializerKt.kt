/*
 * Holds both halves of StartTask response parsing. throwStartTaskError turns a failed call into an
 * EcsException chosen by error code. deserializeStartTaskOperationBody fills a
 * StartTaskResponse.Builder from the failures and tasks arrays of a successful JSON body, decoding
 * their elements one by one with the shared reader.
 */
@file:JvmName("StartTaskOperationDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.Failure
import aws.sdk.kotlin.services.ecs.model.StartTaskResponse
import aws.sdk.kotlin.services.ecs.model.Task
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failures"))

private val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tasks"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(FAILURES_DESCRIPTOR)
    field(TASKS_DESCRIPTOR)
}

internal fun throwStartTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is paired with the already-read payload bytes and copied into wrappedCall, so
    // the per-code deserializers below receive a call that carries this payload.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each known code string selects its own deserializer, whose result is cast to EcsException;
    // every other code falls back to a plain EcsException carrying the parsed message.
    val ex: EcsException = when (errorDetails.code) {

            "NamespaceNotFoundException" -> NamespaceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException

            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException

            "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException

            "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException

            "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException

            "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException

            "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException

        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the payload-bearing response.
    // The Nothing return type holds because every path ends in a throw.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeStartTaskOperationBody(builder: StartTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            FAILURES_DESCRIPTOR.index -> builder.failures = run {
                val _list = mutableListOf<Failure>()
                val _el0 = deserializer.deserializeList(FAILURES_DESCRIPTOR)

                 // Elements are read in place from the same deserializer, so each
                 // deserializeFailureDocument call consumes exactly one array element. For
                 // example, [{...},{...}] yields a two-item list, while [] sets failures to an
                 // empty list rather than null.
                 while (_el0.hasNextElement()) {
                    // A JSON null element is rejected with an exception instead of being dropped.
                    val _el1 = if (!_el0.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'failures'.") else deserializeFailureDocument(deserializer)
                    _list.add(_el1)
                }
                _list
            }
            TASKS_DESCRIPTOR.index -> builder.tasks = run {
                val _list = mutableListOf<Task>()
                val _el0 = deserializer.deserializeList(TASKS_DESCRIPTOR)

                 while (_el0.hasNextElement()) {
                    val _el1 = if (!_el0.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tasks'.") else deserializeTaskDocument(deserializer)
                    _list.add(_el1)
                }
                _list
            }
            // Returning at the end of the object leaves any absent array property of the builder
            // unset.
            null -> return
            else -> fieldIterator.skipValue()
        }
    }
}

/*
 * Turns the HTTP response of the ListDaemons call into a ListDaemonsResponse or a thrown
 * exception. The deserializer checks the status first: non-success responses go to
 * throwListDaemonsError, which reads the error code and picks a typed exception. Success payloads
 * go to deserializeListDaemonsOperationBody, which fills a builder field by field. That parser
 * relies on OBJ_DESCRIPTOR to map JSON names to field indices.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonSummary
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.ListDaemonsResponse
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

internal class ListDaemonsOperationDeserializer : HttpDeserializer.NonStreaming<ListDaemonsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDaemonsResponse {
        // throwListDaemonsError returns Nothing, so a non-success status never reaches the builder
        // code below.
        if (!call.response.status.isSuccess()) {
            throwListDaemonsError(context, call, payload)
        }

        val builder = ListDaemonsResponse.Builder()

        // A null payload leaves every builder field unset rather than failing.
        payload?.let {
            deserializeListDaemonsOperationBody(builder, it)
        }

        // Runs after body parsing, so it sees whichever fields the payload did or did not set, and
        // before build().
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListDaemonsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the response with the payload bytes, so the typed error deserializers below get a
    // response whose body holds them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error headers or body cannot be parsed, an EcsException with the parse failure as its
    // cause is thrown instead, carrying response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes not in this list fall back to a plain EcsException with the parsed message; for
    // example, a code of "ThrottlingException" yields an EcsException rather than a typed
    // subclass.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedFeatureException" -> UnsupportedFeatureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val DAEMONSUMMARIESLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("daemonSummariesList"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

/**
 * Registering the descriptors here lets findNextFieldIndex report
 * DAEMONSUMMARIESLIST_DESCRIPTOR.index or NEXTTOKEN_DESCRIPTOR.index when it meets the matching
 * JSON name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DAEMONSUMMARIESLIST_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeListDaemonsOperationBody(builder: ListDaemonsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in any order until the object ends; for {"nextToken":"abc","extra":1} it
        // sets nextToken to "abc", skips "extra", then gets null and leaves the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DAEMONSUMMARIESLIST_DESCRIPTOR.index -> builder.daemonSummariesList =
                    deserializer.deserializeList(DAEMONSUMMARIESLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<DaemonSummary>()
                        while (hasNextElement()) {
                            // A null element inside the array is rejected rather than added, so
                            // the list never contains nulls.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'daemonSummariesList'.")
                            }
                            val el0 = deserializeDaemonSummaryDocument(deserializer)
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

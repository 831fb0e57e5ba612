/*
 * Turns a DescribeContainerInstances HTTP response either into a thrown service exception or into
 * fields on a response builder. On the error path, the body bytes are re-attached to a copy of the
 * call. The error code is read from the body, and the matching exception deserializer is picked
 * from that code. Error metadata is attached before the exception is thrown. On the success path,
 * the JSON object is walked key by key, using the module-level descriptors to fill the
 * containerInstances and failures lists. Keys the descriptors do not list are skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal fun throwDescribeContainerInstancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is wrapped back into the response; the per-code
    // deserializers and the metadata step then see a response that still carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val deserializer = RestJsonErrorDeserializer

    val details: ErrorDetails
    try {
        // This reads the error code and message from the headers and body; any failure here
        // becomes a generic EcsException with the parse error as its cause.
        details = deserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        // Details are null here because nothing could be parsed.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The exception class is chosen by the parsed code; for example, the code
    // "ClusterNotFoundException" goes to ClusterNotFoundExceptionDeserializer, while any code not
    // listed, including a missing one, becomes a plain EcsException carrying the parsed message.
    val baseException = when (details.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(details.message)
    }

    // Metadata from the wrapped response and the parsed details is attached on every mapped path;
    // the function returns Nothing, so it always ends by throwing.
    setAseErrorMetadata(baseException, wrappedResponse, details)
    throw baseException
}

private val CONTAINERINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerInstances"))

private val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failures"))

/**
 * Field indexes come from the registration order here, and findNextFieldIndex below matches
 * against those indexes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERINSTANCES_DESCRIPTOR)
    field(FAILURES_DESCRIPTOR)
}

internal fun deserializeDescribeContainerInstancesOperationBody(builder: DescribeContainerInstancesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which ends the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each match assigns a freshly built list, so if the key occurs twice, the last
                // occurrence replaces the earlier one.
                CONTAINERINSTANCES_DESCRIPTOR.index -> builder.containerInstances = buildList {
                    deserializer.deserializeList(CONTAINERINSTANCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element is rejected outright instead of being added or
                            // skipped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'containerInstances'.")
                            }
                            val el0 = deserializeContainerInstanceDocument(deserializer)
                            add(el0)
                        }
                    }
                }

                FAILURES_DESCRIPTOR.index -> builder.failures = buildList {
                    deserializer.deserializeList(FAILURES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'failures'.")
                            }
                            val el0 = deserializeFailureDocument(deserializer)
                            add(el0)
                        }
                    }
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

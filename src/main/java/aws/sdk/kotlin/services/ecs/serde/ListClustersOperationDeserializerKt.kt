/*
 * Handles both outcomes of a ListClusters JSON response. On error, throwListClustersError reads
 * the error code and message, picks a typed exception deserializer by that code, copies AWS error
 * metadata onto the exception and throws it. On success, deserializeListClustersOperationBody
 * walks the object's keys by descriptor index and fills a ListClustersResponse.Builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.ListClustersResponse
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

private val CLUSTERARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("clusterArns"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTERARNS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListClustersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed deserializers and the metadata step receive wrappedCall, so they see the same
    // payload bytes already passed in as payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // parse the standard error details from the response
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, an EcsException wraps the cause and the
        // metadata is set with no error details.
        val exception = EcsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // For example, code "ClientException" goes to ClientExceptionDeserializer, while a code with
    // no branch, such as "SomeOtherError", becomes a plain EcsException carrying the parsed
    // message.
    val exception: EcsException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException

        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException

        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException

        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload) as EcsException

        else -> EcsException(errorDetails.message)
    }

    // copy standard AWS error details to exception and throw it
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    // The Nothing return type means this never returns normally, so callers need no code path
    // after calling it.
    throw exception
}

internal fun deserializeListClustersOperationBody(builder: ListClustersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex gives null at the end of the object, which exits the loop; keys
            // with no descriptor reach skipValue, so extra server fields do not stop parsing.
            when (findNextFieldIndex()) {
                CLUSTERARNS_DESCRIPTOR.index -> builder.clusterArns = deserializer.deserializeList(CLUSTERARNS_DESCRIPTOR) {

                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element throws instead of being added, so clusterArns only ever
                        // holds non-null strings.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'clusterArns'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // This break leaves the while loop; the when alone would not end it.
                null -> break
                else -> skipValue()
            }
        }
    }
}

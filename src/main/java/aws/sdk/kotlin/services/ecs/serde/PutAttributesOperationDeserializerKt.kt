/*
 * Handles the response side of PutAttributes. throwPutAttributesError turns a failed call into a
 * typed ECS exception with error metadata attached. deserializePutAttributesOperationBody fills a
 * PutAttributesResponse builder from a success body, reading its single attributes list element by
 * element through deserializeAttributeDocument. The JvmName annotation fixes the name of the JVM
 * class that holds these top-level functions.
 */
@file:JvmName("PutAttributesOperationDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Attribute
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.PutAttributesResponse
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

internal fun throwPutAttributesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so it is attached to a copy of the response.
    // The typed deserializers and setAseErrorMetadata then receive wrappedCall and wrappedResponse
    // rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Any failure while extracting the error code and message is rethrown as an EcsException with
    // the parse error as its cause. Metadata is still set from the response, but with null error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Six codes map to their own exception deserializers. Any other code falls back to a plain
    // EcsException that carries the service's message. Exceptions raised inside the typed
    // deserializers are not caught here and propagate unchanged.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterNotFoundException" -> ClusterNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TargetNotFoundException" -> TargetNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached to typed and fallback exceptions alike before the throw. The function
    // never returns, as its Nothing type requires.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ATTRIBUTES_DESCRIPTOR)
}

/**
 * The builder is created and later built by the caller, so this function only sets attributes, and
 * only when that key is present in the payload.
 */
internal fun deserializePutAttributesOperationBody(builder: PutAttributesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An empty JSON array yields an empty list. An absent attributes key leaves the
                // builder property untouched.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<Attribute>()
                    while (hasNextElement()) {
                        // A JSON null inside the array aborts the whole parse with
                        // DeserializationException instead of being dropped. Every other element
                        // is parsed as a nested Attribute object on the same deserializer.
                        val el0 = if (nextHasValue()) { deserializeAttributeDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'attributes'.") }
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

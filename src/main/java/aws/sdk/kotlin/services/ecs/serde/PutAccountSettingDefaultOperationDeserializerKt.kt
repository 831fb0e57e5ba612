/*
 * Handles both outcomes of a PutAccountSettingDefault response. On failure,
 * throwPutAccountSettingDefaultError reads the error code and message from headers and payload,
 * picks a typed exception by code, attaches error metadata and throws it. On success,
 * deserializePutAccountSettingDefaultOperationBody parses the JSON payload and fills only the
 * builder's setting field.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingDefaultResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val SETTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("setting"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SETTING_DESCRIPTOR)
}

internal fun throwPutAccountSettingDefaultError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload bytes already read and placed in a copied call, so
    // the error deserializers and the metadata work from those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error details cannot be parsed, a generic EcsException wraps the cause, and its
        // metadata gets no error details.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // For example, code "ClientException" yields the exception built by
    // ClientExceptionDeserializer, while an unrecognized code yields a plain EcsException carrying
    // the parsed message.
    val baseErr = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is set after the branch choice, so the fallback exception carries it as well as the
    // typed ones.
    setAseErrorMetadata(baseErr, wrappedResponse, errorDetails)
    throw baseErr
}

internal fun deserializePutAccountSettingDefaultOperationBody(builder: PutAccountSettingDefaultResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested setting is read with the same deserializer, so it continues from the
                // current position in the payload.
                SETTING_DESCRIPTOR.index -> builder.setting = deserializeSettingDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return
}

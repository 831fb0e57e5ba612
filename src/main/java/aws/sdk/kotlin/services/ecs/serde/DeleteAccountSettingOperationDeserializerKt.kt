/*
 * Turns a DeleteAccountSetting reply into either a thrown exception or a filled response builder.
 * throwDeleteAccountSettingError parses the error code from the headers and payload. It hands
 * three known codes to their own exception deserializers and gives every other code a generic
 * EcsException, then attaches metadata and throws. deserializeDeleteAccountSettingOperationBody
 * reads the "setting" object of a success body into a builder supplied by the caller.
 */
@file:JvmName("DeleteAccountSettingOperationDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingResponse
import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteAccountSettingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that were already read, and the copied call
    // carries it. Each exception deserializer and the metadata step therefore get a response whose
    // body is those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, an EcsException that wraps the cause is
        // thrown, and its metadata is set with no error details.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The match is on the exact code string. Any code other than the three listed falls back to
    // EcsException, which carries only the parsed message.
    val exception = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private val SETTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("setting"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SETTING_DESCRIPTOR)
}

internal fun deserializeDeleteAccountSettingOperationBody(builder: DeleteAccountSettingResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested setting object is read in place by deserializeSettingDocument on the
                // same deserializer, which leaves the cursor after it for the next key.
                SETTING_DESCRIPTOR.index -> builder.setting = deserializeSettingDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

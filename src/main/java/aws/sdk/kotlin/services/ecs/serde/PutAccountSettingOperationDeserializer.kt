/*
 * Turns the HTTP reply of a PutAccountSetting call into either a PutAccountSettingResponse or a
 * thrown exception. deserialize checks the status first. A non-success status goes to
 * throwPutAccountSettingError, which returns Nothing, so the builder is only reached on success.
 * On success the JSON body, if there is one, is read against OBJ_DESCRIPTOR, and its "setting"
 * object is passed to deserializeSettingDocument. On failure the error code picks one of four
 * typed exceptions, or a generic EcsException, and each one gets error metadata before it is
 * thrown.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.PutAccountSettingResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class PutAccountSettingOperationDeserializer : HttpDeserializer.NonStreaming<PutAccountSettingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutAccountSettingResponse {
        if (!call.response.status.isSuccess()) {
            throwPutAccountSettingError(context, call, payload)
        }

        val builder = PutAccountSettingResponse.Builder()


        // A null payload leaves every builder field unset, and the response is still built.
        if (payload != null) {
            deserializePutAccountSettingOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private val SETTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("setting"))
/**
 * Adding SETTING_DESCRIPTOR here gives it the index that findNextFieldIndex later returns for the
 * "setting" key.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SETTING_DESCRIPTOR)
}

    private fun throwPutAccountSettingError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The call is copied with a response that carries the payload already read, so the
        // per-code deserializers and the metadata see the body.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
        // If the error body or headers cannot be parsed, no code is known, so an EcsException
        // wraps the cause and gets metadata with null error details.
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
                setAseErrorMetadata(it, wrappedCall.response, null)
            }
        }
        // Only these four codes map to typed exceptions; any other code, including a null one,
        // falls through to the generic exception below.
        when (errorDetails.code) {
            "AccessDeniedException" -> throw AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
            "ClientException" -> throw ClientExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
            "ServerException" -> throw ServerExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
            "InvalidParameterException" -> throw InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
            }
        }

        // Fallback path: the message parsed from the error, which may be null, becomes an
        // EcsException.
        val message = errorDetails.message
        val ex = EcsException(message)
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
    }

    private fun deserializePutAccountSettingOperationBody(builder: PutAccountSettingResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // findNextFieldIndex gives the index of each known key and null at the end of the
            // object; unknown keys are skipped, so extra fields in the reply do not stop parsing.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    SETTING_DESCRIPTOR.index -> builder.setting = deserializeSettingDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }

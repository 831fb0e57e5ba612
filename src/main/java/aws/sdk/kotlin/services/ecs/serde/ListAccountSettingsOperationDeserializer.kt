/*
 * Turns the HTTP response of the list-account-settings call into either a
 * ListAccountSettingsResponse or a thrown exception. deserialize first checks the status. A
 * non-success status goes to throwListAccountSettingsError, which never returns. A success status
 * has its JSON body's nextToken and settings read into a builder. Error handling extracts the
 * error code, maps three known codes to their own exception deserializers, and falls back to
 * EcsException for any other code.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EcsException
import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsResponse
import aws.sdk.kotlin.services.ecs.model.Setting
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

/**
 * Non-streaming, so the whole body arrives as a byte array that may be null.
 */
internal class ListAccountSettingsOperationDeserializer : HttpDeserializer.NonStreaming<ListAccountSettingsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAccountSettingsResponse {
        // The error function returns Nothing, so control passes this line only on a success
        // status.
        if (!call.response.status.isSuccess()) throwListAccountSettingsError(context, call, payload)

        val builder = ListAccountSettingsResponse.Builder()
        // A null body leaves every field unset rather than failing. The builder is still corrected
        // and built.
        payload?.let { deserializeListAccountSettingsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Receives the same context, call and payload as deserialize, and always ends by throwing.
 */
internal fun throwListAccountSettingsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // A copy of the call is made whose response carries the already-read payload bytes, and the
    // per-code deserializers receive that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the thrown EcsException has the parse failure as its
        // cause. It also carries response metadata, with null error details because none were
        // obtained.
        throw EcsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code string selects the exception type. For example, "InvalidParameterException" is
    // built by InvalidParameterExceptionDeserializer, while an unlisted code gets a plain
    // EcsException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EcsException(errorDetails.message)
    }
    // Metadata is attached after construction, for both the typed and the fallback exceptions.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
private val SETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("settings"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NEXTTOKEN_DESCRIPTOR)
    field(SETTINGS_DESCRIPTOR)
}

/**
 * The caller owns the builder. This function only assigns nextToken and settings and calls neither
 * correctErrors nor build.
 */
internal fun deserializeListAccountSettingsOperationBody(builder: ListAccountSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SETTINGS_DESCRIPTOR.index -> builder.settings =
                    deserializer.deserializeList(SETTINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Setting>()
                        while (hasNextElement()) {
                            // This reader checks for null first and then reads the element. A null
                            // entry in settings still aborts the read with an exception.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'settings'.")
                            // Each setting is an object read by deserializeSettingDocument from
                            // the shared deserializer. Elements keep their array order.
                            col0.add(deserializeSettingDocument(deserializer))
                        }
                        col0
                    }
                // No more keys ends the loop. Keys other than nextToken and settings are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Builds a ServerException from an HTTP error response. The deserializer class hands the raw
 * payload bytes to deserializeServerExceptionError, which parses them as JSON and copies only the
 * message key into the builder. The class then builds the exception from whatever the builder
 * holds.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ServerExceptionDeserializer : HttpDeserializer.NonStreaming<ServerException> {
    override  fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServerException {
        val response = call.response
        val builder = ServerException.Builder()
        // With a null payload nothing is parsed, and the exception is built with no message set.
        payload?.let { deserializeServerExceptionError(builder, payload) }
        return builder.correctErrors().build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeServerExceptionError(builder: ServerException.Builder, payload: ByteArray) {
    // A fresh JsonDeserializer reads the whole payload. Keys other than message are skipped, and
    // the loop ends when findNextFieldIndex returns null.
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

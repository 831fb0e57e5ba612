/*
 * Builds an InvalidParameterException from an error response. The deserializer creates a builder,
 * fills it from the JSON payload when a payload is present, then calls correctErrors and builds
 * the exception. The JSON reader keeps only the message field.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.InvalidParameterException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InvalidParameterExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterException {
        val response = call.response
        val builder = InvalidParameterException.Builder()
        // With no payload, message is never set before correctErrors and build run.
        if (payload != null) {
            deserializeInvalidParameterExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidParameterExceptionError(builder: InvalidParameterException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once no fields remain, which ends the loop. Unknown keys
        // reach skipValue, which steps past their values.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

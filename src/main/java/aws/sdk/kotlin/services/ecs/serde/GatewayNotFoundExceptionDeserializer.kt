/*
 * Turns an HTTP error response into a GatewayNotFoundException. deserialize creates a builder,
 * fills it from the JSON body only when a payload is present, and then calls correctErrors and
 * build. The helper reads only the "message" key and skips every other key in the body.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GatewayNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<GatewayNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GatewayNotFoundException {
        call.response
        val builder = GatewayNotFoundException.Builder()
        // A null payload skips parsing entirely, so the exception is built without a message taken
        // from the body.
        if (payload != null) {
            deserializeGatewayNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MESSAGE_DESCRIPTOR)
}

private fun deserializeGatewayNotFoundExceptionError(builder: GatewayNotFoundException.Builder, payload: ByteArray) {
    // The raw bytes are parsed as JSON here. The builder is changed in place, which is why the
    // helper returns nothing.
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                null -> break
                else -> skipValue()
            }
        }
    }
}

/*
 * Parses a JSON error body into a ClientException builder, copying only the message field. The
 * JvmName annotation fixes the name of the JVM class that holds these top-level declarations.
 */
@file:JvmName("ClientExceptionDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ClientException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Mutates the caller's builder instead of returning a new one. ClientExceptionDeserializer calls
 * it before correctErrors and build.
 */
internal fun deserializeClientExceptionError(builder: ClientException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop ends once findNextFieldIndex reports no further field, and any key
                // other than message is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

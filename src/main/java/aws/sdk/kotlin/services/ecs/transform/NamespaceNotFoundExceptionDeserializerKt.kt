/*
 * Parses a JSON error body and copies its message field onto a NamespaceNotFoundException builder
 * supplied by the caller. The JvmName annotation fixes the name of the JVM class that holds this
 * top-level function.
 */
@file:JvmName("NamespaceNotFoundExceptionDeserializerKt")

package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.NamespaceNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNamespaceNotFoundExceptionError(builder: NamespaceNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Only the message key is read, and any other key goes to else and is skipped. The caller's
    // builder is changed in place, and building the exception is left to the caller.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

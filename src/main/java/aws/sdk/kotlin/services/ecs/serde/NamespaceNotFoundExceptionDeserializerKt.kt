/*
 * Reads the JSON body of a NamespaceNotFoundException error into a builder that the caller
 * supplies, instead of returning a new object. Only the "message" key is read, and every other key
 * is skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.NamespaceNotFoundException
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

internal fun deserializeNamespaceNotFoundExceptionError(builder: NamespaceNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Inside this block the struct iterator is the receiver, so findNextFieldIndex,
    // deserializeString and skipValue are called on it directly. The loop stops when the iterator
    // returns null at the end of the object.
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

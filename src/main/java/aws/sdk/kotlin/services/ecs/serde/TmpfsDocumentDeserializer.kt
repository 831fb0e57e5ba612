/*
 * Reads a Tmpfs from a JSON object by pulling field indices until none remain. Each known field
 * goes into a builder and every other key is skipped, then correctErrors and build finish the
 * result.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Tmpfs
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * These three descriptors and OBJ_DESCRIPTOR must agree, because findNextFieldIndex matches JSON
 * names against the registered fields and the when branches compare against the same descriptors'
 * index.
 */
private val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
private val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mountOptions"))
private val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("size"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERPATH_DESCRIPTOR)
    field(MOUNTOPTIONS_DESCRIPTOR)
    field(SIZE_DESCRIPTOR)
}

internal fun deserializeTmpfsDocument(deserializer: Deserializer): Tmpfs {
    val builder = Tmpfs.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the object is exhausted, and that is the only exit.
        // An unknown key such as "extra" falls to skipValue, so its value is consumed and the scan
        // can go on. A repeated key is assigned again, so the last occurrence wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTAINERPATH_DESCRIPTOR.index -> builder.containerPath = deserializeString()
                MOUNTOPTIONS_DESCRIPTOR.index -> builder.mountOptions = deserializer.deserializeList(MOUNTOPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element inside mountOptions aborts the whole read, so ["rw",
                        // null] throws instead of producing a list with a gap.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'mountOptions'.") }
                        col0.add(el0)
                    }
                    col0
                }
                SIZE_DESCRIPTOR.index -> builder.size = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appear in the input are left unset on the builder.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object into a VolumeFrom through a builder. The loop asks for the index of each
 * next field and matches it against the two descriptors. It skips unknown fields and stops when no
 * fields remain, and then the builder is finalized.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.VolumeFrom
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))

private val SOURCECONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceContainer"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(READONLY_DESCRIPTOR)
    field(SOURCECONTAINER_DESCRIPTOR)
}

internal fun deserializeVolumeFromDocument(deserializer: Deserializer): VolumeFrom {
    val builder = VolumeFrom.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order, and each one is handled as it appears.
        loop@while (true) {
            when (findNextFieldIndex()) {
                READONLY_DESCRIPTOR.index -> builder.readOnly = deserializeBoolean()
                SOURCECONTAINER_DESCRIPTOR.index -> builder.sourceContainer = deserializeString()
                // A null index means the object has no more fields, so the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every field has been read, so it sees all the values that were set.
    builder.correctErrors()
    return builder.build()
}

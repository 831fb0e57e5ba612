/*
 * Reads a JSON object into a MountPoint by asking the struct iterator for each next field and
 * storing its value in a builder. The descriptors tie each JSON key to its kind, so containerPath
 * and sourceVolume are read as strings and readOnly as a boolean.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.MountPoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))

private val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))

private val SOURCEVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVolume"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERPATH_DESCRIPTOR)
    field(READONLY_DESCRIPTOR)
    field(SOURCEVOLUME_DESCRIPTOR)
}

public fun deserializeMountPointDocument(deserializer: Deserializer): MountPoint {
    val builder = MountPoint.Builder()
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while(true) {
        // A null index marks the end of the object. Any key that matches none of the three
        // descriptors has its value skipped, so extra fields in the input do not stop the read.
        when (fieldIterator.findNextFieldIndex()) {
            CONTAINERPATH_DESCRIPTOR.index -> builder.containerPath = fieldIterator.deserializeString()
                                    READONLY_DESCRIPTOR.index -> builder.readOnly = fieldIterator.deserializeBoolean()
                                    SOURCEVOLUME_DESCRIPTOR.index -> builder.sourceVolume = fieldIterator.deserializeString()
                                    null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }

    // This runs only after the loop has consumed the whole object, so it sees every field the
    // input gave.
    builder.correctErrors()
    return builder.build()
}

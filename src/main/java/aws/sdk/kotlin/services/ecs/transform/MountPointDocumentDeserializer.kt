/*
 * Reads a MountPoint from a structured document with the keys containerPath, readOnly and
 * sourceVolume. It fills a builder one field at a time and builds the result once the object ends.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.MountPoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMountPointDocument(deserializer: Deserializer): MountPoint {
    val builder = MountPoint.Builder()
    val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
    val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
    val SOURCEVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVolume"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERPATH_DESCRIPTOR)
        field(READONLY_DESCRIPTOR)
        field(SOURCEVOLUME_DESCRIPTOR)
    }
    // The when branches match keys by the index each descriptor gets when it is registered in
    // OBJ_DESCRIPTOR. A key with no descriptor, such as {"foo":1}, falls to else and is skipped so
    // the loop can move past it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CONTAINERPATH_DESCRIPTOR.index -> builder.containerPath = deserializeString()
                READONLY_DESCRIPTOR.index -> builder.readOnly = deserializeBoolean()
                SOURCEVOLUME_DESCRIPTOR.index -> builder.sourceVolume = deserializeString()
                // A null index means the object has no more fields. Keys missing from the input
                // leave their builder properties unassigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

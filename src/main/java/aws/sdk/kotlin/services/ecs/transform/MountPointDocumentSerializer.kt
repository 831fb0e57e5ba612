/*
 * Writes a MountPoint as a structured object, using the same three JSON key names that its
 * deserializer reads.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.MountPoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeMountPointDocument(serializer: Serializer, input: MountPoint) {
    val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
    val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
    val SOURCEVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVolume"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERPATH_DESCRIPTOR)
        field(READONLY_DESCRIPTOR)
        field(SOURCEVOLUME_DESCRIPTOR)
    }
    // Each property is written only when it is non-null, so an unset value is left out of the
    // object rather than emitted as null. For example, a MountPoint with only readOnly = true
    // produces an object holding just readOnly.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.sourceVolume?.let{field(SOURCEVOLUME_DESCRIPTOR, it)}
        input.containerPath?.let{field(CONTAINERPATH_DESCRIPTOR, it)}
        input.readOnly?.let{field(READONLY_DESCRIPTOR, it)}
    }
}

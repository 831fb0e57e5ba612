/*
 * Writes a MountPoint as a JSON object through the serializer, using the same three key-and-kind
 * descriptors that the reader uses. A property is written only when it is non-null, so a
 * MountPoint with no values set becomes an empty object.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.MountPoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))

private val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))

private val SOURCEVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVolume"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERPATH_DESCRIPTOR)
    field(READONLY_DESCRIPTOR)
    field(SOURCEVOLUME_DESCRIPTOR)
}

public fun serializeMountPointDocument(serializer: Serializer, input: MountPoint) {
    val tmp = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The write order here is sourceVolume, containerPath, readOnly, which differs from the
    // descriptor order.
    input.sourceVolume?.let { tmp.field(SOURCEVOLUME_DESCRIPTOR, it) }
    input.containerPath?.let { tmp.field(CONTAINERPATH_DESCRIPTOR, it) }
    input.readOnly?.let { tmp.field(READONLY_DESCRIPTOR, it) }
    // This closes the struct that beginStruct opened, and it must come after all field writes.
    tmp.endStruct()
}

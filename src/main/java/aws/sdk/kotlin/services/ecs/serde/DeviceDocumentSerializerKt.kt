/*
 * Writes a Device as a JSON object through the given Serializer; the descriptors below give each
 * property its JSON name and kind, and OBJ_DESCRIPTOR groups them for serializeStruct.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Device
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
private val HOSTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostPath"))
private val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("permissions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(CONTAINERPATH_DESCRIPTOR)
    field(HOSTPATH_DESCRIPTOR)
    field(PERMISSIONS_DESCRIPTOR)
}

internal fun serializeDeviceDocument(serializer: Serializer, input: Device): Unit = serializer.serializeStruct(OBJ_DESCRIPTOR) {
    field(HOSTPATH_DESCRIPTOR, input.hostPath)
    input.containerPath?.let { field(CONTAINERPATH_DESCRIPTOR, it) }
    // Permissions become a JSON array of each element's string value; a null list omits the key,
    // while an empty list still writes an empty array.
    input.permissions?.let { list ->
        listField(PERMISSIONS_DESCRIPTOR) {
            for (el0 in list) {
                serializeString(el0.value)
            }
        }
    }
}

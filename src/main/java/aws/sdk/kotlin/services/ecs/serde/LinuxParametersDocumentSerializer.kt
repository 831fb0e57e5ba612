/*
 * Writes LinuxParameters as a JSON object using the same seven keys the deserializer reads. Null
 * properties are left out. The nested capabilities object is written through
 * serializeKernelCapabilitiesDocument. The devices and tmpfs lists are written element by element
 * through their own document serializers.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.LinuxParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capabilities"))
private val DEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("devices"))
private val INITPROCESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("initProcessEnabled"))
private val MAXSWAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxSwap"))
private val SHAREDMEMORYSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sharedMemorySize"))
private val SWAPPINESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("swappiness"))
private val TMPFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tmpfs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CAPABILITIES_DESCRIPTOR)
    field(DEVICES_DESCRIPTOR)
    field(INITPROCESSENABLED_DESCRIPTOR)
    field(MAXSWAP_DESCRIPTOR)
    field(SHAREDMEMORYSIZE_DESCRIPTOR)
    field(SWAPPINESS_DESCRIPTOR)
    field(TMPFS_DESCRIPTOR)
}

internal fun serializeLinuxParametersDocument(serializer: Serializer, input: LinuxParameters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested object is written inside the "capabilities" key by
        // serializeKernelCapabilitiesDocument, using the same serializer.
        input.capabilities?.let { field(CAPABILITIES_DESCRIPTOR, it, ::serializeKernelCapabilitiesDocument) }
        // A null list omits the key, while an empty list still writes "devices" as []. These two
        // cases produce different JSON.
        input.devices?.let {
            listField(DEVICES_DESCRIPTOR) {
                // asSdkSerializable pairs each element with its serializer function so the list
                // writer can emit it as a nested object. Two devices produce two objects in input
                // order.
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeDeviceDocument))
            }
        }
        // Boolean and integer values are written only when non-null. A value of 0 or false still
        // counts as set and is written.
        input.initProcessEnabled?.let { field(INITPROCESSENABLED_DESCRIPTOR, it) }
        input.maxSwap?.let { field(MAXSWAP_DESCRIPTOR, it) }
        input.sharedMemorySize?.let { field(SHAREDMEMORYSIZE_DESCRIPTOR, it) }
        input.swappiness?.let { field(SWAPPINESS_DESCRIPTOR, it) }
        // Same list handling as devices, with each tmpfs entry written through
        // serializeTmpfsDocument.
        input.tmpfs?.let {
            listField(TMPFS_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeTmpfsDocument))
            }
        }
    }
}

/*
 * Reads one device object from JSON into a Device. A loop over the object's keys sets
 * containerPath and hostPath as strings. It also builds the permissions list, converting each
 * string element with DeviceCgroupPermission.fromValue. It works on the caller's Deserializer, so
 * reading starts at the caller's current position inside a larger document.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Device
import aws.sdk.kotlin.services.ecs.model.DeviceCgroupPermission
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
private val HOSTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostPath"))
private val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("permissions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERPATH_DESCRIPTOR)
    field(HOSTPATH_DESCRIPTOR)
    field(PERMISSIONS_DESCRIPTOR)
}

internal fun deserializeDeviceDocument(deserializer: Deserializer): Device {
    val builder = Device.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys not in OBJ_DESCRIPTOR are skipped, and the loop ends when findNextFieldIndex
            // returns null at the closing brace.
            when (findNextFieldIndex()) {
                CONTAINERPATH_DESCRIPTOR.index -> builder.containerPath = deserializeString()
                HOSTPATH_DESCRIPTOR.index -> builder.hostPath = deserializeString()
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions = deserializer.deserializeList(PERMISSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<DeviceCgroupPermission>()
                    while (hasNextElement()) {
                        // A null entry in permissions throws DeserializationException instead of
                        // being skipped; an empty array gives an empty list.
                        val el0 = if (nextHasValue()) { DeviceCgroupPermission.fromValue(deserializeString()) } else { throw DeserializationException("Invalid server response, missing required field from 'permissions'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

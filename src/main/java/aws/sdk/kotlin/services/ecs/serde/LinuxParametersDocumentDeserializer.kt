/*
 * Reads a JSON Linux-parameters object into LinuxParameters. Boolean and integer keys are read in
 * place. capabilities is a nested object handed to deserializeKernelCapabilitiesDocument. devices
 * and tmpfs are arrays whose elements are objects read by deserializeDeviceDocument and
 * deserializeTmpfsDocument. These nested readers share this deserializer, and the loop resumes at
 * the next key after each one returns.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Device
import aws.sdk.kotlin.services.ecs.model.LinuxParameters
import aws.sdk.kotlin.services.ecs.model.Tmpfs
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capabilities"))
private val DEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("devices"))
private val INITPROCESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("initProcessEnabled"))
private val MAXSWAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxSwap"))
private val SHAREDMEMORYSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sharedMemorySize"))
private val SWAPPINESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("swappiness"))
private val TMPFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tmpfs"))
/**
 * The seven keys registered here are the same seven the serializer writes, so a value written by
 * serializeLinuxParametersDocument can be read back key for key.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CAPABILITIES_DESCRIPTOR)
    field(DEVICES_DESCRIPTOR)
    field(INITPROCESSENABLED_DESCRIPTOR)
    field(MAXSWAP_DESCRIPTOR)
    field(SHAREDMEMORYSIZE_DESCRIPTOR)
    field(SWAPPINESS_DESCRIPTOR)
    field(TMPFS_DESCRIPTOR)
}

internal fun deserializeLinuxParametersDocument(deserializer: Deserializer): LinuxParameters {
    val builder = LinuxParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CAPABILITIES_DESCRIPTOR.index -> builder.capabilities = deserializeKernelCapabilitiesDocument(deserializer)
                // The list is built fresh on each occurrence and assigned whole, so if devices
                // appeared twice only the last array would be kept.
                DEVICES_DESCRIPTOR.index -> builder.devices = deserializer.deserializeList(DEVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<Device>()
                    while (hasNextElement()) {
                        // A JSON null inside the array throws rather than being dropped, so
                        // [{...}, null] fails the whole read.
                        val el0 = if (nextHasValue()) { deserializeDeviceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'devices'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Scalars are read directly. A JSON 0 for maxSwap or swappiness sets the property
                // to 0, unlike an absent key.
                INITPROCESSENABLED_DESCRIPTOR.index -> builder.initProcessEnabled = deserializeBoolean()
                MAXSWAP_DESCRIPTOR.index -> builder.maxSwap = deserializeInt()
                SHAREDMEMORYSIZE_DESCRIPTOR.index -> builder.sharedMemorySize = deserializeInt()
                SWAPPINESS_DESCRIPTOR.index -> builder.swappiness = deserializeInt()
                // tmpfs follows the same pattern as devices, with each element an object read by
                // deserializeTmpfsDocument.
                TMPFS_DESCRIPTOR.index -> builder.tmpfs = deserializer.deserializeList(TMPFS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tmpfs>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeTmpfsDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'tmpfs'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // No more keys ends the loop. Unregistered keys are skipped by the else branch
                // rather than failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected only after the whole object has been read, then built.
    builder.correctErrors()
    return builder.build()
}

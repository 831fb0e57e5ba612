/*
 * Reads one JSON object into DaemonLinuxParameters, filling a builder as findNextFieldIndex
 * resolves each key against OBJ_DESCRIPTOR. The capabilities object is delegated to its own
 * document deserializer on the same Deserializer, and so is each element of the devices and tmpfs
 * arrays. Each of these calls reads one nested object and returns its model. Unknown keys are
 * skipped, and the builder is finished once the object has no more fields.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonLinuxParameters
import aws.sdk.kotlin.services.ecs.model.Device
import aws.sdk.kotlin.services.ecs.model.Tmpfs
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capabilities"))

private val DEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("devices"))

private val INITPROCESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("initProcessEnabled"))

private val TMPFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tmpfs"))

/**
 * Each descriptor matched in the when below is registered here so that findNextFieldIndex can
 * return its index for the matching key.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CAPABILITIES_DESCRIPTOR)
    field(DEVICES_DESCRIPTOR)
    field(INITPROCESSENABLED_DESCRIPTOR)
    field(TMPFS_DESCRIPTOR)
}

public fun deserializeDaemonLinuxParametersDocument(deserializer: Deserializer): DaemonLinuxParameters {
    val builder = DaemonLinuxParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Capabilities is a nested object, so the kernel-capabilities reader consumes all
                // of it before the loop looks for the next key.
                CAPABILITIES_DESCRIPTOR.index -> builder.capabilities = deserializeKernelCapabilitiesDocument(deserializer)

                DEVICES_DESCRIPTOR.index -> builder.devices = deserializer.deserializeList(DEVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<Device>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeDeviceDocument(deserializer)
                        } else {
                            // A null element in devices throws and ends the whole read. An empty
                            // array still produces an empty list.
                            throw DeserializationException("Invalid server response, missing required field from 'devices'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }

                // Reads a JSON boolean. If the key repeats in the object, the last value read is
                // kept.
                INITPROCESSENABLED_DESCRIPTOR.index -> builder.initProcessEnabled = deserializeBoolean()

                TMPFS_DESCRIPTOR.index -> builder.tmpfs = deserializer.deserializeList(TMPFS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tmpfs>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTmpfsDocument(deserializer)
                        } else {
                            // Tmpfs follows the same rule as devices: null entries are rejected
                            // rather than dropped.
                            throw DeserializationException("Invalid server response, missing required field from 'tmpfs'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }

                // The null branch ends the loop at the close of the object, and the else branch
                // skips the value of any key not listed above.
                null -> break@loop

                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}

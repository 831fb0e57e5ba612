/*
 * Writes a DaemonLinuxParameters value as one JSON object containing only the properties that are
 * set. The capabilities, device and tmpfs entries are passed to their own document serializers,
 * which write those nested objects, so changes to those shapes belong in those serializers.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonLinuxParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capabilities"))
private val DEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("devices"))
private val INITPROCESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("initProcessEnabled"))
private val TMPFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tmpfs"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CAPABILITIES_DESCRIPTOR)
    field(DEVICES_DESCRIPTOR)
    field(INITPROCESSENABLED_DESCRIPTOR)
    field(TMPFS_DESCRIPTOR)
}

internal fun serializeDaemonLinuxParametersDocument(serializer: Serializer, input: DaemonLinuxParameters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes nothing, so its key is left out of the object rather than written
        // as null.
        input.capabilities?.let { field(CAPABILITIES_DESCRIPTOR, it, ::serializeKernelCapabilitiesDocument) }
        input.devices?.let {
            // A list that is present but empty still reaches listField and comes out as an empty
            // JSON array.
            listField(DEVICES_DESCRIPTOR) {
                for(el0 in it) {
                    // Each element keeps its list order and is written as a nested object by
                    // serializeDeviceDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDeviceDocument))
                }
            }
        }
        input.initProcessEnabled?.let { field(INITPROCESSENABLED_DESCRIPTOR, it) }
        input.tmpfs?.let {
            listField(TMPFS_DESCRIPTOR) {
                for(el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTmpfsDocument))
                }
            }
        }
    }
}

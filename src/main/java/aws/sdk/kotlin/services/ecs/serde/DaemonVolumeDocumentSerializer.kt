/*
 * Writes a DaemonVolume as a JSON object, using the same member names that the matching
 * deserializer reads. Only non-null members are written, and the nested host object is delegated
 * to serializeHostVolumePropertiesDocument.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonVolume
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("host"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HOST_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

    internal fun serializeDaemonVolumeDocument(serializer: Serializer, input: DaemonVolume) {
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null name is left out of the output rather than written as JSON null. Output order
            // follows these calls, not the descriptor list.
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            // The function reference writes host as a nested object under the host key.
            input.host?.let {field(HOST_DESCRIPTOR, it, ::serializeHostVolumePropertiesDocument) }
        }
    }

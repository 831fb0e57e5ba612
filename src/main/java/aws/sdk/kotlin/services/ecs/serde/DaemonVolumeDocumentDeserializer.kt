/*
 * Reads one JSON object into a DaemonVolume, setting name from a string and host from a nested
 * object. The nested host object is handed to deserializeHostVolumePropertiesDocument, and unknown
 * members are skipped until the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonVolume
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("host"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HOST_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

    internal fun deserializeDaemonVolumeDocument(deserializer: Deserializer): DaemonVolume {
        val builder = DaemonVolume.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            while(true) {
                when (findNextFieldIndex()) {
                    // The same deserializer is passed on, so the nested call reads the whole host
                    // object from the current position before this loop looks for the next member.
                    HOST_DESCRIPTOR.index -> builder.host = deserializeHostVolumePropertiesDocument(deserializer)
                    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
        builder.correctErrors()
        return builder.build()
    }

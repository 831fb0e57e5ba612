/*
 * Writes an EphemeralStorage as a JSON object whose single key "sizeInGiB" matches the key the
 * deserializer reads, so the two must change together.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EphemeralStorage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EphemeralStorageDocumentSizeInGiBSerialName = JsonSerialName("sizeInGiB")
private val EphemeralStorageDocumentSizeInGiBDescriptor =
    SdkFieldDescriptor(SerialKind.Integer, EphemeralStorageDocumentSizeInGiBSerialName)
private val EphemeralStorageDocumentDescriptor = SdkObjectDescriptor.build {
    field(EphemeralStorageDocumentSizeInGiBDescriptor)
}

fun serializeEphemeralStorageDocument(serializer: Serializer, input: EphemeralStorage) {
    return serializer.serializeStruct(EphemeralStorageDocumentDescriptor) {
        // The value is written with the Integer kind its descriptor declares, matching the
        // deserializeInt read on the other side.
        field(EphemeralStorageDocumentSizeInGiBDescriptor, input.sizeInGib)
    }
}

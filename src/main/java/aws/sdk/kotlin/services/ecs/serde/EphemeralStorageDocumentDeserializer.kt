/*
 * Reads a JSON object into an EphemeralStorage by walking its keys. It stores "sizeInGiB" on a
 * builder, skips any other key, and builds once the object has no more fields.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EphemeralStorage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val EphemeralStorageDocumentSizeInGiBSerialName = JsonSerialName("sizeInGiB")
private val EphemeralStorageDocumentSizeInGiBDescriptor =
    SdkFieldDescriptor(SerialKind.Integer, EphemeralStorageDocumentSizeInGiBSerialName)
private val EphemeralStorageDocumentDescriptor = SdkObjectDescriptor.build {
    field(EphemeralStorageDocumentSizeInGiBDescriptor)
}

fun deserializeEphemeralStorageDocument(deserializer: Deserializer): EphemeralStorage {
    val builder = EphemeralStorage.Builder()
    deserializer.deserializeStruct(EphemeralStorageDocumentDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The JSON key "sizeInGiB" maps to the builder property sizeInGib; for
                // {"sizeInGiB": 30, "x": 1} this sets 30 and skips x.
                EphemeralStorageDocumentSizeInGiBDescriptor.index -> builder.sizeInGib = deserializeInt()
                // findNextFieldIndex gives null when the object is exhausted, and this is the
                // loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

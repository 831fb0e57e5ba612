/*
 * Writes an EphemeralStorage as a JSON object with one integer field, stored under the key
 * "sizeInGiB".
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.EphemeralStorage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeEphemeralStorageDocument(serializer: Serializer, input: EphemeralStorage) {
    val SIZEINGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGiB"))
    val sdkDescriptor = SdkObjectDescriptor.build{
        field(SIZEINGIB_DESCRIPTOR)
    }
    serializer.serializeStruct(sdkDescriptor) {
        // sizeInGib is written unconditionally, so the object always carries this one key, spelled
        // with a capital B on the wire.
        field(SIZEINGIB_DESCRIPTOR, input.sizeInGib)
    }
}

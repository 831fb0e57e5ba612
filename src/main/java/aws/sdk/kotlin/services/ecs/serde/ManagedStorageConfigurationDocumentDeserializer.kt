/*
 * Reads a ManagedStorageConfiguration from a JSON object. It fills a builder with the two string
 * keys it knows and builds the result once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedStorageConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FARGATEEPHEMERALSTORAGEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fargateEphemeralStorageKmsKeyId"))

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FARGATEEPHEMERALSTORAGEKMSKEYID_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
}

internal fun deserializeManagedStorageConfigurationDocument(deserializer: Deserializer): ManagedStorageConfiguration {
    val builder = ManagedStorageConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each known key is read as a string. A repeated key overwrites the earlier value,
            // because the builder property is simply reassigned.
            when (findNextFieldIndex()) {
                FARGATEEPHEMERALSTORAGEKMSKEYID_DESCRIPTOR.index -> builder.fargateEphemeralStorageKmsKeyId = deserializeString()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                // The loop ends only when no keys remain. Unknown keys fall to skipValue, so their
                // values are consumed and reading can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

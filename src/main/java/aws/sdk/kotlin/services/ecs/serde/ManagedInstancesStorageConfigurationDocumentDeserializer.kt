/*
 * Reads a JSON object into a ManagedInstancesStorageConfiguration, taking only the storageSizeGiB
 * integer and skipping any other key until findNextFieldIndex reports no further field.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedInstancesStorageConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val STORAGESIZEGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("storageSizeGiB"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(STORAGESIZEGIB_DESCRIPTOR)
}

public fun deserializeManagedInstancesStorageConfigurationDocument(deserializer: Deserializer): ManagedInstancesStorageConfiguration {
    val builder = ManagedInstancesStorageConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The JSON key is storageSizeGiB while the builder property is storageSizeGib; the
                // descriptor's JsonSerialName carries the exact wire spelling.
                STORAGESIZEGIB_DESCRIPTOR.index -> builder.storageSizeGib = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // When the key is absent, storageSizeGib is never set, and the builder reaches correctErrors
    // and build with that property untouched.
    builder.correctErrors()
    return builder.build()
}

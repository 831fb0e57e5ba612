/*
 * Writes a ManagedInstancesStorageConfiguration as a JSON object under the same storageSizeGiB key
 * that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedInstancesStorageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val STORAGESIZEGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("storageSizeGiB"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(STORAGESIZEGIB_DESCRIPTOR)
}

public fun serializeManagedInstancesStorageConfigurationDocument(serializer: Serializer, input: ManagedInstancesStorageConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null storageSizeGib writes no field at all, giving an empty object rather than a JSON
        // null; a value such as 30 becomes "storageSizeGiB": 30.
        input.storageSizeGib?.let { field(STORAGESIZEGIB_DESCRIPTOR, it) }
    }
}

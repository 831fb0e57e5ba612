/*
 * Writes a ManagedInstancesLocalStorageConfiguration as a JSON object whose single key,
 * useLocalStorage, comes from the descriptor declared here and matches the key the deserializer
 * reads.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedInstancesLocalStorageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val USELOCALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useLocalStorage"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(USELOCALSTORAGE_DESCRIPTOR)
}
public fun Serializer.serializeManagedInstancesLocalStorageConfigurationDocument(input: ManagedInstancesLocalStorageConfiguration) {
    val objInput = this
    objInput.serializeStruct(OBJ_DESCRIPTOR) {
        // The written key name comes from this descriptor, which is the same one registered in
        // OBJ_DESCRIPTOR.
        field(USELOCALSTORAGE_DESCRIPTOR, input.useLocalStorage)
    }
}

/*
 * Reads a JSON object into a ManagedInstancesLocalStorageConfiguration by walking its fields into
 * a builder, then finishing with correctErrors and build. The descriptors here map the JSON key
 * useLocalStorage to the builder property of the same name.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedInstancesLocalStorageConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val USELOCALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("useLocalStorage"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(USELOCALSTORAGE_DESCRIPTOR)
}
public fun deserializeManagedInstancesLocalStorageConfigurationDocument(deserializer: Deserializer): ManagedInstancesLocalStorageConfiguration {
    val builder = ManagedInstancesLocalStorageConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are visited in document order, so for {"useLocalStorage": true, "other": 1}
            // the first pass sets the builder to true, the second skips "other", and a null index
            // ends the loop.
            when (findNextFieldIndex()) {
                USELOCALSTORAGE_DESCRIPTOR.index -> builder.useLocalStorage = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been read, so it sees the final state of the builder.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a ClusterConfiguration whose two fields are themselves structures. The loop matches each
 * key to a descriptor index. It hands each nested object to
 * deserializeExecuteCommandConfigurationDocument or
 * deserializeManagedStorageConfigurationDocument, passing the outer Deserializer. Unknown keys are
 * skipped, and the loop stops when no field remains.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ClusterConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val EXECUTECOMMANDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executeCommandConfiguration"))

private val MANAGEDSTORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedStorageConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EXECUTECOMMANDCONFIGURATION_DESCRIPTOR)
    field(MANAGEDSTORAGECONFIGURATION_DESCRIPTOR)
}

public fun Deserializer.deserializeClusterConfigurationDocument(): ClusterConfiguration {
    val builder = ClusterConfiguration.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // nested structures are read from the outer deserializer
                EXECUTECOMMANDCONFIGURATION_DESCRIPTOR.index -> builder.executeCommandConfiguration = deserializeExecuteCommandConfigurationDocument(this@deserializeClusterConfigurationDocument)
                MANAGEDSTORAGECONFIGURATION_DESCRIPTOR.index -> builder.managedStorageConfiguration = deserializeManagedStorageConfigurationDocument(this@deserializeClusterConfigurationDocument)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If neither key appears, the builder keeps its initial values and still goes through
    // correctErrors before build.
    return builder.correctErrors().build()
}

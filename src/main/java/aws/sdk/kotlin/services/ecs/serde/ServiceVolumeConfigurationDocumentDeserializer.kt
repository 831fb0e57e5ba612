/*
 * Reads a ServiceVolumeConfiguration from JSON. The plain name string is read inline, while
 * managedEBSVolume is a nested object handed to its own document deserializer. Unknown keys are
 * skipped, and the builder is finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MANAGEDEBSVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedEBSVolume"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MANAGEDEBSVOLUME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

@kotlin.PublishedApi
internal fun deserializeServiceVolumeConfigurationDocument(deserializer: Deserializer): ServiceVolumeConfiguration {
    val builder = ServiceVolumeConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader receives the same deserializer, so it consumes the inner
                // object from the current position before this loop asks for the next key.
                MANAGEDEBSVOLUME_DESCRIPTOR.index -> builder.managedEbsVolume = deserializeServiceManagedEbsVolumeConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

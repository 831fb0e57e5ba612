package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MANAGEDEBSVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedEBSVolume"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MANAGEDEBSVOLUME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

/**
 * Writes a ServiceVolumeConfiguration as a JSON object using the same key names the deserializer
 * reads, so the two stay compatible.
 */
@kotlin.PublishedApi
internal fun serializeServiceVolumeConfigurationDocument(serializer: Serializer, input: ServiceVolumeConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are emitted in this order, name before managedEBSVolume, not in the order the
        // descriptors were registered.
        field(NAME_DESCRIPTOR, input.name)
        // The nested object is written only when managedEbsVolume is non-null, and its body comes
        // from the matching nested serializer.
        input.managedEbsVolume?.let { field(MANAGEDEBSVOLUME_DESCRIPTOR, it, ::serializeServiceManagedEbsVolumeConfigurationDocument) }
    }
}

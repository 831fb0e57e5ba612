/*
 * Writes a TaskVolumeConfiguration as a JSON object into the caller's serializer, so it can sit
 * nested inside a larger request body. The managed EBS volume becomes a nested object.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.TaskVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MANAGEDEBSVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedEBSVolume"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MANAGEDEBSVOLUME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

fun serializeTaskVolumeConfigurationDocument(serializer: Serializer, input: TaskVolumeConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // The volume is written only when non-null, so an absent one leaves out the
        // "managedEBSVolume" key; serializeTaskManagedEbsVolumeConfigurationDocument fills in the
        // inner object.
        input.managedEbsVolume?.let { field(MANAGEDEBSVOLUME_DESCRIPTOR, it, ::serializeTaskManagedEbsVolumeConfigurationDocument) }
    }
}

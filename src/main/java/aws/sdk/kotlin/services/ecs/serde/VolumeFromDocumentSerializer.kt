/*
 * Writes a VolumeFrom as a JSON object with readOnly as a boolean and sourceContainer as a string.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.VolumeFrom
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
private val SOURCECONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceContainer"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(READONLY_DESCRIPTOR)
    field(SOURCECONTAINER_DESCRIPTOR)
}

internal fun serializeVolumeFromDocument(serializer: Serializer, input: VolumeFrom) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so readOnly = false is still written, while a null readOnly leaves
        // the key out.
        input.readOnly?.let { field(READONLY_DESCRIPTOR, it) }
        input.sourceContainer?.let { field(SOURCECONTAINER_DESCRIPTOR, it) }
    }
}

/*
 * Writes a HostVolumeProperties as a JSON object whose only possible key is "sourcePath".
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.HostVolumeProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourcePath"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SOURCEPATH_DESCRIPTOR)
}

internal fun serializeHostVolumePropertiesDocument(serializer: Serializer, input: HostVolumeProperties) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When sourcePath is null the key is left out, so the result is {} rather than an explicit
        // null.
        input.sourcePath?.let { field(SOURCEPATH_DESCRIPTOR, it) }
    }
}

/*
 * Reads a HostVolumeProperties object from a Deserializer, filling a builder one field at a time.
 * Only sourcePath is recognized and other keys are skipped, and the builder is built once the
 * struct has no fields left.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.HostVolumeProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val SOURCEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourcePath"))

private val HOSTVOLUMEPROPERTIES_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SOURCEPATH_DESCRIPTOR)
}

internal fun deserializeHostVolumePropertiesDocument(deserializer: Deserializer): HostVolumeProperties {
    val builder = HostVolumeProperties.Builder()
    deserializer.deserializeStruct(HOSTVOLUMEPROPERTIES_OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the matched descriptor's index, or null when no fields
            // remain, which ends the loop. Unknown keys reach else, where skipValue consumes them
            // so reading can continue.
            when (findNextFieldIndex()) {
                SOURCEPATH_DESCRIPTOR.index -> builder.sourcePath = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

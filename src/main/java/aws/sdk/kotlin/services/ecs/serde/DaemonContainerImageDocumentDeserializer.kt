/*
 * Reads a JSON object into a DaemonContainerImage by matching its containerName, image and
 * imageDigest keys to descriptors. Each value is stored as a string on a builder, which is built
 * once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonContainerImage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
private val IMAGEDIGEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageDigest"))
/**
 * Declares the same three fields through SdkObjectDescriptor.build; the order here is the order in
 * which the descriptors are registered.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERNAME_DESCRIPTOR)
    field(IMAGE_DESCRIPTOR)
    field(IMAGEDIGEST_DESCRIPTOR)
}

internal fun deserializeDaemonContainerImageDocument(deserializer: Deserializer): DaemonContainerImage {
    val builder = DaemonContainerImage.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()

                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()

                IMAGEDIGEST_DESCRIPTOR.index -> builder.imageDigest = deserializeString()

                // A null index means the object has ended; any other unmatched key has its value
                // skipped, so extra keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

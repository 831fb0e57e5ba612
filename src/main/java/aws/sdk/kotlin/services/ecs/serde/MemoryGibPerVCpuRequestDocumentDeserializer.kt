/*
 * Reads a JSON object with optional numeric max and min keys into a MemoryGibPerVCpuRequest. Each
 * key is matched through the descriptors registered in OBJ_DESCRIPTOR, and the values are
 * collected on a builder before the result is built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.MemoryGibPerVCpuRequest
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("max"))
private val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("min"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAX_DESCRIPTOR)
    field(MIN_DESCRIPTOR)
}

internal fun deserializeMemoryGibPerVCpuRequestDocument(deserializer: Deserializer): MemoryGibPerVCpuRequest {
    val builder = MemoryGibPerVCpuRequest.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Both bounds are read as doubles. Any key other than max and min is skipped, and null
            // from findNextFieldIndex marks the end of the object, so a missing bound stays unset.
            when (findNextFieldIndex()) {
                MAX_DESCRIPTOR.index -> builder.max = deserializeDouble()
                MIN_DESCRIPTOR.index -> builder.min = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

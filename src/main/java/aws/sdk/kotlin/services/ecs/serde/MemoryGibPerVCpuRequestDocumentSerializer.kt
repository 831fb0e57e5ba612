/*
 * Writes a MemoryGibPerVCpuRequest as a JSON object holding its min and max bounds, with the same
 * key names and double kind that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.MemoryGibPerVCpuRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("max"))
private val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("min"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAX_DESCRIPTOR)
    field(MIN_DESCRIPTOR)
}

internal fun serializeMemoryGibPerVCpuRequestDocument(serializer: Serializer, input: MemoryGibPerVCpuRequest) {
    val objStep = serializer.beginStruct(OBJ_DESCRIPTOR)
    // min is written before max, and each is written only when it is non-null, so a request with
    // both bounds null yields an empty object.
    input.min?.let { objStep.field(MIN_DESCRIPTOR, it.toDouble()) }
    input.max?.let { objStep.field(MAX_DESCRIPTOR, it.toDouble()) }
    objStep.endStruct()
}

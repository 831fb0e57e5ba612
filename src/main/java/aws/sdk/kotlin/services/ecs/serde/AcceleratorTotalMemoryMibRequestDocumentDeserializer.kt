/*
 * Builds an AcceleratorTotalMemoryMibRequest from a structured document. Each field found is
 * matched against the max and min descriptor indexes and read as an integer into the Builder;
 * anything else is skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AcceleratorTotalMemoryMibRequest
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("max"))
private val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("min"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAX_DESCRIPTOR)
    field(MIN_DESCRIPTOR)
}

/**
 * Returns an instance even from an empty structure, with both bounds null, because neither field
 * is required.
 */
internal fun deserializeAcceleratorTotalMemoryMibRequestDocument(deserializer: Deserializer): AcceleratorTotalMemoryMibRequest {
    val builder = AcceleratorTotalMemoryMibRequest.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each pass asks for the next known field. Null means the structure has no more
            // fields, and any index not listed here is skipped.
            when (findNextFieldIndex()) {
                MAX_DESCRIPTOR.index -> builder.max = deserializeInt()
                MIN_DESCRIPTOR.index -> builder.min = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

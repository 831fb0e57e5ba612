/*
 * Writes a MemoryMibRequest as a JSON object with integer min and max keys. It opens the struct,
 * adds the fields, and then closes it with endStruct, which must come after the last field write.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.MemoryMibRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("max"))
private val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("min"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAX_DESCRIPTOR)
    field(MIN_DESCRIPTOR)
}

internal fun serializeMemoryMibRequestDocument(serializer: Serializer, input: MemoryMibRequest) {
    val objStep = serializer.beginStruct(OBJ_DESCRIPTOR)
    // min is passed without a null check, while max below is written only when it is present, so a
    // request whose max is null produces only the min key.
    objStep.field(MIN_DESCRIPTOR, input.min)
    input.max?.let { objStep.field(MAX_DESCRIPTOR, it.toInt()) }
    objStep.endStruct()
}

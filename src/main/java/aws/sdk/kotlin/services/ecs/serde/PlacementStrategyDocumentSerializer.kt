/*
 * Writes a PlacementStrategy as a JSON object with optional "type" and "field" members, mirroring
 * deserializePlacementStrategyDocument. Null properties are omitted.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PlacementStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIELD_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}
fun serializePlacementStrategyDocument(serializer: Serializer, input: PlacementStrategy) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // For example, a strategy with type set and field null yields an object with only a "type"
    // member holding the enum's value string.
    input.type?.let { objStruct.field(TYPE_DESCRIPTOR, it.value) }
    input.field?.let { objStruct.field(FIELD_DESCRIPTOR, it) }
    objStruct.endStruct()
}

/*
 * Writes a PlacementConstraint as a JSON object with optional "type" and "expression" members,
 * using one object descriptor built from the two field descriptors. Null properties are left out
 * of the object instead of being written as null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PlacementConstraint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expression"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EXPRESSION_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}
fun serializePlacementConstraintDocument(serializer: Serializer, input: PlacementConstraint) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Type is written before expression even though the descriptor lists expression first; the
    // enum's value string is what goes into the output.
    input.type?.let { objStruct.field(TYPE_DESCRIPTOR, it.value) }
    input.expression?.let { objStruct.field(EXPRESSION_DESCRIPTOR, it) }
    objStruct.endStruct()
}

/*
 * Writes a TaskDefinitionPlacementConstraint as one JSON object with the keys "type" and
 * "expression", the same key names the matching deserializer reads.
 */
@file:JvmName("TaskDefinitionPlacementConstraintDocumentSerializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraint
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

fun serializeTaskDefinitionPlacementConstraintDocument(serializer: Serializer, input: TaskDefinitionPlacementConstraint) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are left out rather than written; type is emitted as its string value and
    // comes before expression, whatever order the descriptor lists.
    input.type?.let { objStruct.field(TYPE_DESCRIPTOR, it.value) }
    input.expression?.let { objStruct.field(EXPRESSION_DESCRIPTOR, it) }
    objStruct.endStruct()
}

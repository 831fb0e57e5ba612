/*
 * Reads one JSON object from a deserializer the caller has already positioned and returns a
 * TaskDefinitionPlacementConstraint. Known keys are matched by descriptor index and copied onto a
 * builder. The builder then runs correctErrors and is built, so each call returns a new object.
 */
@file:JvmName("TaskDefinitionPlacementConstraintDocumentDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraint
import aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraintType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expression"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EXPRESSION_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

fun deserializeTaskDefinitionPlacementConstraintDocument(deserializer: Deserializer): TaskDefinitionPlacementConstraint {
    val builder = TaskDefinitionPlacementConstraint.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializeString()
                // The enum field arrives as a JSON string and is converted through
                // TaskDefinitionPlacementConstraintType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = TaskDefinitionPlacementConstraintType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so that it sees the builder with every field read, including those left
    // unset.
    builder.correctErrors()
    return builder.build()
}

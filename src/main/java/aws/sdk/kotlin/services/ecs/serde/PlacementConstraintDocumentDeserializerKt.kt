/*
 * Reads a PlacementConstraint from a structured document, taking a string under "expression" and
 * an enum under "type". It returns the built object after every field of the input has been
 * consumed, and any other keys are skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PlacementConstraint
import aws.sdk.kotlin.services.ecs.model.PlacementConstraintType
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

fun deserializePlacementConstraintDocument(deserializer: Deserializer): PlacementConstraint {
    val builder = PlacementConstraint.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializeString()
                // The type arrives as a plain string and is converted by
                // PlacementConstraintType.fromValue before it is stored. For example, {"type":"x"}
                // passes "x" to fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                    .let { PlacementConstraintType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }

    return builder.build()
}

/*
 * Reads a JSON object into a ResourceRequirement. The type key is read as a string and mapped
 * through ResourceType.fromValue, and the value key is read as a plain string. Unknown keys are
 * skipped, and the builder is built after the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ResourceRequirement
import aws.sdk.kotlin.services.ecs.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeResourceRequirementDocument(deserializer: Deserializer): ResourceRequirement {
    val builder = ResourceRequirement.Builder()
    // A repeated key leaves its last value in the builder. The loop ends when findNextFieldIndex
    // returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // type arrives as a string even though its descriptor kind is Enum.
                // ResourceType.fromValue decides which constant that string becomes.
                TYPE_DESCRIPTOR.index -> builder.type = ResourceType.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build whether or not either key was present.
    builder.correctErrors()
    return builder.build()
}

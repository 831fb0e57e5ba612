/*
 * Reads a JSON object into a PlacementStrategy through its builder by matching each member against
 * the two field descriptors until the object runs out. Unknown members are skipped, so extra keys
 * do not fail the read, and absent members leave their builder properties unset.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PlacementStrategy
import aws.sdk.kotlin.services.ecs.model.PlacementStrategyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("field"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FIELD_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}
fun deserializePlacementStrategyDocument(deserializer: Deserializer): PlacementStrategy {
    val builder = PlacementStrategy.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIELD_DESCRIPTOR.index -> builder.field = deserializeString()
                // The raw string is turned into a PlacementStrategyType by fromValue, so the
                // result for an unlisted string depends on that function.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { PlacementStrategyType.fromValue(it) }
                // A null index means no members remain.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every member has been read, so it sees the final builder state just before
    // build.
    builder.correctErrors()
    return builder.build()
}

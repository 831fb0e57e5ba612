/*
 * Reads a JSON object into a ThresholdConfiguration, taking "type" as an enum string and "value"
 * as an integer in any key order, then builds the result.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ThresholdConfiguration
import aws.sdk.kotlin.services.ecs.model.ThresholdType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

fun deserializeThresholdConfigurationDocument(deserializer: Deserializer): ThresholdConfiguration {
    val builder = ThresholdConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The wire form is a plain string, which ThresholdType.fromValue turns into a
                // ThresholdType; if a key repeats, the last occurrence wins.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ThresholdType.fromValue(it) }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every field the payload set, including none at all for an
    // empty object.
    builder.correctErrors()
    return builder.build()
}

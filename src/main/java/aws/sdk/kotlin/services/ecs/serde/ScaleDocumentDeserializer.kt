/*
 * Reads a Scale from a JSON object by looping over its keys, matching each against the unit and
 * value descriptors and filling a Scale.Builder. Unknown keys are skipped, so a payload with extra
 * fields still parses.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Scale
import aws.sdk.kotlin.services.ecs.model.ScaleUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(UNIT_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeScaleDocument(deserializer: Deserializer): Scale {
    val builder = Scale.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The unit arrives as a string and is mapped to a ScaleUnit through fromValue.
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString().let { ScaleUnit.fromValue(it) }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                // A null index means the object has ended, which stops the loop; the value of any
                // unmatched key is skipped whole.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

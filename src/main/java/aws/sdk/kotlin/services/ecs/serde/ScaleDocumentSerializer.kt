/*
 * Writes a Scale as a JSON object with the keys value and unit, using the same descriptors as the
 * matching deserializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Scale
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(UNIT_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun serializeScaleDocument(serializer: Serializer, input: Scale) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(VALUE_DESCRIPTOR, input.value)
        // value is always written, but unit is written only when set, and then as its wire string
        // from value rather than as the enum object.
        input.unit?.let { field(UNIT_DESCRIPTOR, it.value) }
    }
}

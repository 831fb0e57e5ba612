/*
 * Writes a FirelensConfiguration as a JSON object: type is always written, and options only when
 * it is present.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.FirelensConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("options"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(OPTIONS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeFirelensConfigurationDocument(serializer: Serializer, input: FirelensConfiguration) {
    val objState = serializer.beginStruct(OBJ_DESCRIPTOR)
    // type is read without a null check, so it is taken as always set, and the enum's value string
    // is what gets written.
    objState.field(TYPE_DESCRIPTOR, input.type.value)
    // A null options map leaves the key out. An empty map still opens a map field with no entries,
    // and each pair is written with entry in the map's iteration order.
    if (input.options != null) {
        objState.mapField(OPTIONS_DESCRIPTOR) {
            val mapEntries = input.options
            for ((key0, value0) in mapEntries) {
                entry(key0, value0)
            }
        }
    }

    objState.endStruct()
}

/*
 * Reads a gateway test traffic header object from JSON. name is a string, and value is a nested
 * object handed to deserializeServiceConnectTestTrafficHeaderMatchRulesDocument on the same
 * Deserializer. Unknown keys are skipped and absent ones stay unset.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayTestTrafficHeader
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
/**
 * value is declared as a struct, not a string, so it is read by a nested document deserializer
 * rather than deserializeString.
 */
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeGatewayTestTrafficHeaderDocument(deserializer: Deserializer): GatewayTestTrafficHeader {
    val builder = GatewayTestTrafficHeader.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeServiceConnectTestTrafficHeaderMatchRulesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

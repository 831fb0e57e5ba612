/*
 * Writes a CapacityProviderStrategyItem as a JSON object with the keys base, capacityProvider and
 * weight. Each field descriptor pairs a property with its JSON name and kind, and OBJ_DESCRIPTOR
 * groups the three; the extension function opens a struct with that descriptor, writes each
 * property through its descriptor, then closes it.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val BASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("base"))

private val CAPACITYPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityProvider"))

private val WEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("weight"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(BASE_DESCRIPTOR)
    field(CAPACITYPROVIDER_DESCRIPTOR)
    field(WEIGHT_DESCRIPTOR)
}

public fun Serializer.serializeCapacityProviderStrategyItemDocument(input: CapacityProviderStrategyItem) {
    // Every field call goes through OBJ_1, the struct serializer returned here, and each value is
    // passed without a null check.
    val OBJ_1 = beginStruct(OBJ_DESCRIPTOR)
    OBJ_1.field(CAPACITYPROVIDER_DESCRIPTOR, input.capacityProvider)
    OBJ_1.field(WEIGHT_DESCRIPTOR, input.weight)
    OBJ_1.field(BASE_DESCRIPTOR, input.base)
    OBJ_1.endStruct()
}

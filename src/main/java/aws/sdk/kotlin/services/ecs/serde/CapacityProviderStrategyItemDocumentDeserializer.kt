/*
 * Reads a CapacityProviderStrategyItem from a JSON object with the same descriptor-driven loop,
 * filling base, capacityProvider and weight on a builder. correctErrors is then called on the
 * builder, and build returns the result.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CapacityProviderStrategyItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val BASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("base"))

private val CAPACITYPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityProvider"))

private val WEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("weight"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(BASE_DESCRIPTOR)
    field(CAPACITYPROVIDER_DESCRIPTOR)
    field(WEIGHT_DESCRIPTOR)
}

internal fun deserializeCapacityProviderStrategyItemDocument(deserializer: Deserializer): CapacityProviderStrategyItem {
    val builder = CapacityProviderStrategyItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // base and weight are read with deserializeInt. For example,
                // {"capacityProvider":"X","weight":2} sets weight to 2 and leaves base unset on
                // the builder.
                BASE_DESCRIPTOR.index -> builder.base = deserializeInt()
                CAPACITYPROVIDER_DESCRIPTOR.index -> builder.capacityProvider = deserializeString()
                WEIGHT_DESCRIPTOR.index -> builder.weight = deserializeInt()
                // A null index ends the object, and unrecognised keys are skipped with skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after the object has been fully read.
    builder.correctErrors()
    return builder.build()
}

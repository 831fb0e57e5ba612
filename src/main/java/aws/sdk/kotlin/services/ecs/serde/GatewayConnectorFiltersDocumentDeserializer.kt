/*
 * Builds GatewayConnectorFilters from a JSON object whose only recognised key is accessTypes. That
 * key holds a JSON array of strings, each converted with AccessType.fromValue, and other keys are
 * skipped. The builder goes through correctErrors before build, as in the other document
 * deserializers.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AccessType
import aws.sdk.kotlin.services.ecs.model.GatewayConnectorFilters
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ACCESSTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accessTypes"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCESSTYPES_DESCRIPTOR)
}

@Suppress("UNCHECKED_CAST")
@InternalApi
public fun deserializeGatewayConnectorFiltersDocument(deserializer: Deserializer): aws.sdk.kotlin.services.ecs.model.GatewayConnectorFilters {
    val builder = GatewayConnectorFilters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new list is built for each occurrence, so a repeated accessTypes key replaces
                // the earlier list rather than appending to it. An empty array [] yields an empty
                // list.
                ACCESSTYPES_DESCRIPTOR.index -> builder.accessTypes =
                    deserializer.deserializeList(ACCESSTYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<AccessType>()
                        while (hasNextElement()) {
                            // A null element, as in [null], aborts the whole read with a
                            // DeserializationException.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'accessTypes'.")
                            val el0 = AccessType.fromValue(deserializeString())
                            col0.add(el0)
                        }
                        col0
                    }

                // When the object has no accessTypes key, builder.accessTypes is left unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

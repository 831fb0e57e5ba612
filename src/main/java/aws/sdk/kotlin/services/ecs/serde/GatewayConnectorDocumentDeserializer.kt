/*
 * Builds a GatewayConnector from a JSON object by reading keys one at a time into a builder. The
 * filters and healthCheck keys are handed to their own document deserializers, portName is read as
 * a string, and unknown keys are skipped. When the object ends, correctErrors is called on the
 * builder before build produces the result.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayConnector
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filters"))

private val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthCheck"))

private val PORTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FILTERS_DESCRIPTOR)
    field(HEALTHCHECK_DESCRIPTOR)
    field(PORTNAME_DESCRIPTOR)
}

@Suppress("UNCHECKED_CAST")
@InternalApi
public fun deserializeGatewayConnectorDocument(deserializer: Deserializer): GatewayConnector {
    val builder = GatewayConnector.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                FILTERS_DESCRIPTOR.index -> builder.filters = deserializeGatewayConnectorFiltersDocument(deserializer)

                HEALTHCHECK_DESCRIPTOR.index -> builder.healthCheck = deserializeGatewayConnectorHealthCheckDocument(deserializer)

                PORTNAME_DESCRIPTOR.index -> builder.portName = deserializeString()

                // A null index means there are no more keys, which ends the loop. Keys missing
                // from the object leave their builder fields unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

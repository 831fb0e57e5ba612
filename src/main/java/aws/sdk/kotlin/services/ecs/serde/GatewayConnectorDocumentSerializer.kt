/*
 * Writes a GatewayConnector as a JSON object using the same key names the matching deserializer
 * reads. The nested healthCheck and filters objects are delegated to their own serializers.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayConnector
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filters"))

private val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthCheck"))

private val PORTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FILTERS_DESCRIPTOR)
    field(HEALTHCHECK_DESCRIPTOR)
    field(PORTNAME_DESCRIPTOR)
}

@InternalApi
public fun serializeGatewayConnectorDocument(serializer: Serializer, input: GatewayConnector) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // portName is passed without a null check, unlike the two nested members below.
        field(PORTNAME_DESCRIPTOR, input.portName)
        // healthCheck and filters are written only when non-null, so an absent member produces no
        // key at all rather than a null value.
        input.healthCheck?.let { field(HEALTHCHECK_DESCRIPTOR, it, ::serializeGatewayConnectorHealthCheckDocument) }
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeGatewayConnectorFiltersDocument) }
    }
}

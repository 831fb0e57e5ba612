/*
 * Writes a GatewayElbAccessLogConfiguration as a JSON object whose only possible member is
 * "destination", and hands that member to serializeGatewayElbAccessLogDestinationDocument. A null
 * destination is left out, so the output is then the empty object {}.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destination"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DESTINATION_DESCRIPTOR)
}

internal fun serializeGatewayElbAccessLogConfigurationDocument(serializer: Serializer, input: GatewayElbAccessLogConfiguration) {
    val objState = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The nested union is written only when it is present, and its serializer throws for
    // SdkUnknown.
    input.destination?.let { objState.field(DESTINATION_DESCRIPTOR, it, ::serializeGatewayElbAccessLogDestinationDocument) }
    objState.endStruct()
}

/*
 * Writes an UpdateGatewayNetworkConfiguration as a JSON object whose only field is the string
 * inboundSecurityGroup. The caller passes in the serializer, so the object lands inside whatever
 * document that serializer is already building.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateGatewayNetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val INBOUNDSECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    JsonSerialName("inboundSecurityGroup"),
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(INBOUNDSECURITYGROUP_DESCRIPTOR)
}

// Document serializer for aws.sdk.kotlin.services.ecs.model.UpdateGatewayNetworkConfiguration
internal fun serializeUpdateGatewayNetworkConfigurationDocument(serializer: Serializer, input: UpdateGatewayNetworkConfiguration) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // When inboundSecurityGroup is null, nothing is written, so the result is an empty object
        // rather than one holding a JSON null.
        input.inboundSecurityGroup?.let { field(INBOUNDSECURITYGROUP_DESCRIPTOR, it) }
    }.endStruct()
}

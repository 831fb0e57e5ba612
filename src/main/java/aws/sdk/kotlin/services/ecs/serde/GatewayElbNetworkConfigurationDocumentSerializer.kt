/*
 * Writes a GatewayElbNetworkConfiguration as a JSON object whose field names match those the
 * deserializer looks up. Each property is emitted only when it is non-null, so an unset value
 * produces no key rather than an explicit null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayElbNetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val INBOUNDSECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inboundSecurityGroup"))

private val IPADDRESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ipAddressType"))

private val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(INBOUNDSECURITYGROUP_DESCRIPTOR)
    field(IPADDRESSTYPE_DESCRIPTOR)
    field(SUBNETS_DESCRIPTOR)
}

public fun serializeGatewayElbNetworkConfigurationDocument(serializer: Serializer, input: GatewayElbNetworkConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.inboundSecurityGroup?.let { field(INBOUNDSECURITYGROUP_DESCRIPTOR, it) }
        // A non-null but empty subnets list still writes the key, as an empty array. Each element
        // is written as a plain string.
        if (input.subnets != null) {
            listField(SUBNETS_DESCRIPTOR) {
                for (el0 in input.subnets) {
                    serializeString(el0)
                }
            }
        }
        // The enum is written through its value string, which is the form the deserializer passes
        // to fromValue when reading it back.
        input.ipAddressType?.let { field(IPADDRESSTYPE_DESCRIPTOR, it.value) }
    }
}

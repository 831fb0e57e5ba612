/*
 * Reads a NetworkBinding from a structured document, matching six keys to builder properties and
 * building the result once the object ends. Ports arrive as integers and port ranges as strings.
 * The protocol string is converted to a TransportProtocol.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.NetworkBinding
import aws.sdk.kotlin.services.ecs.model.TransportProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNetworkBindingDocument(deserializer: Deserializer): NetworkBinding {
    val builder = NetworkBinding.Builder()
    val BINDIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bindIP"))
    val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
    val CONTAINERPORTRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPortRange"))
    val HOSTPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("hostPort"))
    val HOSTPORTRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostPortRange"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocol"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINDIP_DESCRIPTOR)
        field(CONTAINERPORT_DESCRIPTOR)
        field(CONTAINERPORTRANGE_DESCRIPTOR)
        field(HOSTPORT_DESCRIPTOR)
        field(HOSTPORTRANGE_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
    }
    // Key order in the input does not matter. Each findNextFieldIndex call reports the index of
    // the next described key, or null at the end of the object, and the when dispatches on that
    // index. For example, {"hostPort":8080,"containerPort":80} sets hostPort first, then
    // containerPort.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                BINDIP_DESCRIPTOR.index -> builder.bindIp = deserializeString()
                CONTAINERPORT_DESCRIPTOR.index -> builder.containerPort = deserializeInt()
                CONTAINERPORTRANGE_DESCRIPTOR.index -> builder.containerPortRange = deserializeString()
                HOSTPORT_DESCRIPTOR.index -> builder.hostPort = deserializeInt()
                HOSTPORTRANGE_DESCRIPTOR.index -> builder.hostPortRange = deserializeString()
                // The descriptor kind is Enum, but the value is read as a plain string and then
                // mapped through TransportProtocol.fromValue.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = TransportProtocol.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the input leave the matching builder properties unassigned when the result
    // is built.
    return builder.build()
}

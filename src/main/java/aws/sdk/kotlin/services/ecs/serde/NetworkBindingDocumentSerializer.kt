/*
 * Writes a NetworkBinding as a JSON object using the same six wire names the deserializer reads.
 * Each property is written only when it is non-null, so an unset property leaves out its key
 * entirely instead of writing null. For example, a binding with only containerPort 80 becomes
 * {"containerPort":80}.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.NetworkBinding
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val BINDIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bindIP"))
private val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
private val CONTAINERPORTRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPortRange"))
private val HOSTPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("hostPort"))
private val HOSTPORTRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostPortRange"))
private val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocol"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(BINDIP_DESCRIPTOR)
    field(CONTAINERPORT_DESCRIPTOR)
    field(CONTAINERPORTRANGE_DESCRIPTOR)
    field(HOSTPORT_DESCRIPTOR)
    field(HOSTPORTRANGE_DESCRIPTOR)
    field(PROTOCOL_DESCRIPTOR)
}

public fun serializeNetworkBindingDocument(serializer: Serializer, input: NetworkBinding) {
    // Fields are written in the order of the statements below, not the descriptor order, so the
    // two range strings come last; endStruct closes the object opened here.
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.bindIp?.also { objStruct.field(BINDIP_DESCRIPTOR, it) }
    input.containerPort?.also { objStruct.field(CONTAINERPORT_DESCRIPTOR, it) }
    input.hostPort?.also { objStruct.field(HOSTPORT_DESCRIPTOR, it) }
    // The enum is written as its string value, the same form that TransportProtocol.fromValue maps
    // back when reading.
    input.protocol?.also { objStruct.field(PROTOCOL_DESCRIPTOR, it.value) }
    input.containerPortRange?.also { objStruct.field(CONTAINERPORTRANGE_DESCRIPTOR, it) }
    input.hostPortRange?.also { objStruct.field(HOSTPORTRANGE_DESCRIPTOR, it) }
    objStruct.endStruct()
}

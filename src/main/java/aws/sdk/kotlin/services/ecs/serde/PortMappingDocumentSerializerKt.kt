/*
 * Writes a PortMapping as a structured object through the generic Serializer, using the same six
 * JSON names as the document deserializer. Each property is written only when it is non-null, so
 * an absent value produces no key at all rather than an explicit null. Enum properties are written
 * as their string value. beginStruct must come before the field calls, and endStruct closes the
 * object.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PortMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val APPPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("appProtocol"))

private val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))

private val CONTAINERPORTRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPortRange"))

private val HOSTPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("hostPort"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocol"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(APPPROTOCOL_DESCRIPTOR)
    field(CONTAINERPORT_DESCRIPTOR)
    field(CONTAINERPORTRANGE_DESCRIPTOR)
    field(HOSTPORT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PROTOCOL_DESCRIPTOR)
}

fun serializePortMappingDocument(serializer: Serializer, input: PortMapping) {
    val objOfWrapper = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Keys come out in the order of these calls, not the order of the descriptors. For example,
    // containerPort 80 and hostPort 8080 are written as containerPort and then hostPort, before
    // protocol.
    input.containerPort?.let {
        objOfWrapper.field(CONTAINERPORT_DESCRIPTOR, it)
    }
    input.hostPort?.let {
        objOfWrapper.field(HOSTPORT_DESCRIPTOR, it)
    }
    input.protocol?.let {
        objOfWrapper.field(PROTOCOL_DESCRIPTOR, it.value)
    }
    input.name?.let {
        objOfWrapper.field(NAME_DESCRIPTOR, it)
    }
    input.appProtocol?.let {
        objOfWrapper.field(APPPROTOCOL_DESCRIPTOR, it.value)
    }
    input.containerPortRange?.let {
        objOfWrapper.field(CONTAINERPORTRANGE_DESCRIPTOR, it)
    }
    // Without this call the object stays open in the serializer.
    objOfWrapper.endStruct()
}

/*
 * Builds a PortMapping from one object read through the generic Deserializer. Each key is matched
 * against the descriptors registered in OBJ_DESCRIPTOR, and each matched value is converted and
 * stored on a PortMapping.Builder. Enum strings go through fromValue, and unknown keys are
 * skipped. When the object ends, correctErrors runs on the builder before build, so the returned
 * value reflects only the fields that were present.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ApplicationProtocol
import aws.sdk.kotlin.services.ecs.model.PortMapping
import aws.sdk.kotlin.services.ecs.model.TransportProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val APPPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("appProtocol"))

private val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))

private val CONTAINERPORTRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPortRange"))

private val HOSTPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("hostPort"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocol"))

/**
 * findNextFieldIndex can only return indexes for the fields listed here. A key with no entry falls
 * through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(APPPROTOCOL_DESCRIPTOR)
    field(CONTAINERPORT_DESCRIPTOR)
    field(CONTAINERPORTRANGE_DESCRIPTOR)
    field(HOSTPORT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PROTOCOL_DESCRIPTOR)
}

fun deserializePortMappingDocument(deserializer: Deserializer): PortMapping {
    val builder = PortMapping.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The wire string is handed to fromValue rather than checked here, so what happens
                // to an unfamiliar protocol name is up to ApplicationProtocol.
                APPPROTOCOL_DESCRIPTOR.index -> builder.appProtocol = deserializeString().let { ApplicationProtocol.fromValue(it) }
                CONTAINERPORT_DESCRIPTOR.index -> builder.containerPort = deserializeInt()
                CONTAINERPORTRANGE_DESCRIPTOR.index -> builder.containerPortRange = deserializeString()
                HOSTPORT_DESCRIPTOR.index -> builder.hostPort = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = deserializeString().let { TransportProtocol.fromValue(it) }
                // A null index means the object has no more fields, and it is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called after the loop and before build, so it sees the builder with every parsed
    // field already applied.
    builder.correctErrors()
    return builder.build()
}

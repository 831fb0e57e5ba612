/*
 * Reads one JSON object into a NetworkBinding. Each key is turned into a field index through the
 * object descriptor, and the loop sets the matching builder property until no key remains. Keys
 * with no descriptor are skipped, so extra fields do not fail the read. The serializer in the next
 * file uses the same wire names, so the two must change together.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.NetworkBinding
import aws.sdk.kotlin.services.ecs.model.TransportProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * These JSON names are the wire keys; the builder property names differ in case, as "bindIP" fills
 * bindIp.
 */
private val BINDIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bindIP"))
private val CONTAINERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("containerPort"))
private val CONTAINERPORTRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPortRange"))
private val HOSTPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("hostPort"))
private val HOSTPORTRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostPortRange"))
private val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("protocol"))

/**
 * Registering each field here is what lets findNextFieldIndex match its key and report its index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(BINDIP_DESCRIPTOR)
    field(CONTAINERPORT_DESCRIPTOR)
    field(CONTAINERPORTRANGE_DESCRIPTOR)
    field(HOSTPORT_DESCRIPTOR)
    field(HOSTPORTRANGE_DESCRIPTOR)
    field(PROTOCOL_DESCRIPTOR)
}

public fun deserializeNetworkBindingDocument(deserializer: Deserializer): NetworkBinding {
    val builder = NetworkBinding.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A known index fills one property. Null means the object has closed. Any other index
            // has its value skipped, so the reader lands on the next key.
            when(findNextFieldIndex()) {
                BINDIP_DESCRIPTOR.index -> builder.bindIp = deserializeString()
                CONTAINERPORT_DESCRIPTOR.index -> builder.containerPort = deserializeInt()
                CONTAINERPORTRANGE_DESCRIPTOR.index -> builder.containerPortRange = deserializeString()
                HOSTPORT_DESCRIPTOR.index -> builder.hostPort = deserializeInt()
                HOSTPORTRANGE_DESCRIPTOR.index -> builder.hostPortRange = deserializeString()
                // Protocol is an enum kind but arrives as a string, which fromValue maps to a
                // TransportProtocol.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = TransportProtocol.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

/*
 * Builds a NetworkInterface from a structured document. It matches the keys attachmentId,
 * ipv6Address and privateIpv4Address to descriptor indices and stores each string value in a
 * builder, which is built once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.NetworkInterface
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ATTACHMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachmentId"))
private val IPV6ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipv6Address"))
private val PRIVATEIPV4ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateIpv4Address"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ATTACHMENTID_DESCRIPTOR)
    field(IPV6ADDRESS_DESCRIPTOR)
    field(PRIVATEIPV4ADDRESS_DESCRIPTOR)
}

fun deserializeNetworkInterfaceDocument(deserializer: Deserializer): NetworkInterface {
    val builder = NetworkInterface.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. A repeated key
        // overwrites the earlier value, and unrecognized keys are skipped, so
        // {"attachmentId":"a","extra":1} leaves only attachmentId set.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTACHMENTID_DESCRIPTOR.index -> builder.attachmentId = deserializeString()
                IPV6ADDRESS_DESCRIPTOR.index -> builder.ipv6Address = deserializeString()
                PRIVATEIPV4ADDRESS_DESCRIPTOR.index -> builder.privateIpv4Address = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }

    return builder.build()
}

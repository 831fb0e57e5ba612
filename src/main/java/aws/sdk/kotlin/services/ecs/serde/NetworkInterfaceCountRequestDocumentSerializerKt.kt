/*
 * Writes a NetworkInterfaceCountRequest as an object with integer keys "min" and "max", named by
 * descriptors that match the ones the reader uses.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.NetworkInterfaceCountRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("max"))
private val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("min"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAX_DESCRIPTOR)
    field(MIN_DESCRIPTOR)
}

fun serializeNetworkInterfaceCountRequestDocument(serializer: Serializer, input: NetworkInterfaceCountRequest) {
    val objFieldWriter = serializer.beginStruct(OBJ_DESCRIPTOR)

    // Only non-null values are written, min before max, so with both null the output is an empty
    // object.
    input.min?.let { objFieldWriter.field(MIN_DESCRIPTOR, it) }
    input.max?.let { objFieldWriter.field(MAX_DESCRIPTOR, it) }
    objFieldWriter.endStruct()
}

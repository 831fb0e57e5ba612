/*
 * Writes a PlatformDevice as a JSON object that holds "id" and "type".
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PlatformDevice
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ID_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}
fun serializePlatformDeviceDocument(serializer: Serializer, input: PlatformDevice) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Unlike the placement serializers, both members are written with no null check because id and
    // type are read without a safe call, so neither can be left out; type carries the enum's value
    // string.
    objStruct.field(ID_DESCRIPTOR, input.id)
    objStruct.field(TYPE_DESCRIPTOR, input.type.value)
    objStruct.endStruct()
}

/*
 * Writes a NetworkConfiguration as a JSON object and hands its single nested field to the
 * AwsVpcConfiguration serializer. When that field is null, the output is an empty object {}.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AWSVPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsvpcConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AWSVPCCONFIGURATION_DESCRIPTOR)
}

public fun serializeNetworkConfigurationDocument(serializer: Serializer, input: NetworkConfiguration) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The function reference lets the nested struct be written by its own serializer, inside this
    // object, under the "awsvpcConfiguration" key.
    input.awsvpcConfiguration?.also { objStruct.field(AWSVPCCONFIGURATION_DESCRIPTOR, it, ::serializeAwsVpcConfigurationDocument) }
    objStruct.endStruct()
}

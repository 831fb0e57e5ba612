/*
 * Encodes an UpdateGatewayRequest as a JSON object with five optional fields. Each field has a
 * descriptor that gives its JSON name and kind. A non-null value is written under that descriptor,
 * and a null one is left out. The nested configuration is handed to a separate document
 * serializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateGatewayRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))

private val DELETIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deletionProtection"))

private val GATEWAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gateway"))

private val INFRASTRUCTUREROLEARN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureRoleArn"))

private val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONFIGURATION_DESCRIPTOR)
    field(DELETIONPROTECTION_DESCRIPTOR)
    field(GATEWAY_DESCRIPTOR)
    field(INFRASTRUCTUREROLEARN_DESCRIPTOR)
    field(PROPAGATETAGS_DESCRIPTOR)
}

/**
 * The context is accepted but not read. The bytes come from one JsonSerializer whose struct is
 * ended before toByteArray is called.
 */
internal fun serializeUpdateGatewayOperationBody(context: ExecutionContext, input: UpdateGatewayRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The configuration is written as a nested object by
        // serializeUpdateGatewayConfigurationDocument, under the key "configuration".
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeUpdateGatewayConfigurationDocument) }
        input.deletionProtection?.let { field(DELETIONPROTECTION_DESCRIPTOR, it) }
        input.gateway?.let { field(GATEWAY_DESCRIPTOR, it) }
        input.infrastructureRoleArn?.let { field(INFRASTRUCTUREROLEARN_DESCRIPTOR, it) }
        // propagateTags is sent as its string value. The descriptor is declared as an Enum, but
        // the value is written as a plain string.
        input.propagateTags?.let { field(PROPAGATETAGS_DESCRIPTOR, it.value) }
    }.endStruct()
    // This must run after endStruct, so the returned bytes hold the closed JSON object.
    return serializer.toByteArray()
}

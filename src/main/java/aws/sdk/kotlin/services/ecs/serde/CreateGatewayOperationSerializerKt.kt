/*
 * Writes a CreateGatewayRequest as a JSON object whose keys come from the descriptors below.
 * Optional fields are left out when null, except clientToken, which the execution context's
 * idempotency token provider fills in, so every request body carries a token. Nested configuration
 * and tag values are written by serializeGatewayConfigurationDocument and serializeTagDocument.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateGatewayRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))

private val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))

private val DELETIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deletionProtection"))

private val INFRASTRUCTUREROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureRoleArn"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

private val OBJ_DESCRIPTOR = run {
    val builder = SdkObjectDescriptor.Builder()
    builder.field(CLIENTTOKEN_DESCRIPTOR)
    builder.field(CONFIGURATION_DESCRIPTOR)
    builder.field(DELETIONPROTECTION_DESCRIPTOR)
    builder.field(INFRASTRUCTUREROLEARN_DESCRIPTOR)
    builder.field(NAME_DESCRIPTOR)
    builder.field(PROPAGATETAGS_DESCRIPTOR)
    builder.field(TAGS_DESCRIPTOR)
    builder.build()
}

internal fun serializeCreateGatewayOperationBody(context: ExecutionContext, input: CreateGatewayRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A caller-supplied token wins, and a null one is replaced by a freshly generated token,
        // so the key is always present.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(
            CLIENTTOKEN_DESCRIPTOR,
            context.idempotencyTokenProvider.generateToken(),
        )
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeGatewayConfigurationDocument) }
        input.deletionProtection?.let { field(DELETIONPROTECTION_DESCRIPTOR, it) }
        input.infrastructureRoleArn?.let { field(INFRASTRUCTUREROLEARN_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The enum is written as the wire string taken from its value.
        input.propagateTags?.let { field(PROPAGATETAGS_DESCRIPTOR, it.value) }
        // A non-null empty list still writes the tags key with an empty array, and only null
        // leaves it out.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped so that its own document serializer writes it as one
                    // element of the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // Returns the bytes of the finished object, which the operation serializer wraps as the HTTP
    // body.
    return serializer.toByteArray()
}

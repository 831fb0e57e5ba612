/*
 * Turns a ListAccountSettingsRequest into a JSON object body. Each field descriptor pairs a serial
 * kind with its JSON key, and the object descriptor groups all six of them.
 * serializeListAccountSettingsOperationBody writes only the request fields that are non-null, then
 * returns the bytes that the operation serializer wraps as the HTTP body.
 */
@file:JvmName("ListAccountSettingsOperationSerializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EFFECTIVESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("effectiveSettings"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
private val PRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalArn"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
/**
 * Every descriptor written inside serializeStruct must be registered here; the listing order sets
 * each field's descriptor index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EFFECTIVESETTINGS_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PRINCIPALARN_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun serializeListAccountSettingsOperationBody(context: ExecutionContext, input: ListAccountSettingsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely rather than written as JSON null, so a request with
        // every field unset produces an object with no keys.
        input.effectiveSettings?.let { field(EFFECTIVESETTINGS_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // name is an enum, so its string form from value is written under the Enum kind rather
        // than the Kotlin object itself.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.principalArn?.let { field(PRINCIPALARN_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

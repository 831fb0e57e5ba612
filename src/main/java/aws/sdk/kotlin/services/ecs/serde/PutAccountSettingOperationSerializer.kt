/*
 * Builds the HTTP request for PutAccountSetting as a JSON POST to the root path. serialize sets
 * the method and path, then fills the body from serializePutAccountSettingOperationBody and adds a
 * content type. The body holds only the fields set on the request.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PutAccountSettingRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutAccountSettingOperationSerializer : HttpSerializer.NonStreaming<PutAccountSettingRequest> {
    override fun serialize(context: ExecutionContext, input: PutAccountSettingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializePutAccountSettingOperationBody(context, input))

        // setMissing leaves any Content-Type that is already present unchanged, and an empty body
        // gets no Content-Type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
private val PRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalArn"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
/**
 * The order here only registers the fields; the order of the output follows the field calls in
 * serializePutAccountSettingOperationBody.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(PRINCIPALARN_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun serializePutAccountSettingOperationBody(context: ExecutionContext, input: PutAccountSettingRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON. For example, a request with only value set
        // serializes to an object with just a "value" key. The enum name is written as its string
        // value.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        input.principalArn?.let { field(PRINCIPALARN_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

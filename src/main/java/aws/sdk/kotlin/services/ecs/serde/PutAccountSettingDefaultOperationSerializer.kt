/*
 * Builds the HTTP request for PutAccountSettingDefault, a POST to path "/" whose body is a JSON
 * object holding name and value. The serializer class creates the request and gets the body bytes
 * from serializePutAccountSettingDefaultOperationBody, which writes only the fields that are set.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PutAccountSettingDefaultRequest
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

internal class PutAccountSettingDefaultOperationSerializer : HttpSerializer.NonStreaming<PutAccountSettingDefaultRequest> {
    override fun serialize(context: ExecutionContext, input: PutAccountSettingDefaultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in its already-encoded form.
        builder.url.path.encoded = "/"
        val payload = serializePutAccountSettingDefaultOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The content type is added only for a non-Empty body, and setMissing keeps any
        // Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
/**
 * These descriptors give the JSON names used for the request body's two fields.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun serializePutAccountSettingDefaultOperationBody(context: ExecutionContext, input: PutAccountSettingDefaultRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name is written as its enum string value; a null name or value is left out, so a request
        // with neither yields an object with no fields.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Builds the HTTP request for DeleteAccountSetting. The serializer class fixes the method and path
 * and sets the body. The body comes from serializeDeleteAccountSettingOperationBody, which writes
 * name and principalArn as a JSON object and leaves out whichever is null. A JSON Content-Type is
 * added when the body is not empty.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingRequest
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

internal class DeleteAccountSettingOperationSerializer : HttpSerializer.NonStreaming<DeleteAccountSettingRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAccountSettingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // All arguments travel in the JSON body, so the path is always the root.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteAccountSettingOperationBody(context, input))
        // setMissing adds the header only if no Content-Type has already been set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))
private val PRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(PRINCIPALARN_DESCRIPTOR)
}

internal fun serializeDeleteAccountSettingOperationBody(context: ExecutionContext, input: DeleteAccountSettingRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name is an enum, so its value string is written rather than the enum object itself.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // A null principalArn is left out of the JSON instead of being written as a null value.
        input.principalArn?.let { field(PRINCIPALARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Serializes a ListDaemonTaskDefinitionsRequest into a POST request with a JSON body.
 * serializeListDaemonTaskDefinitionsOperationBody writes the request's non-null fields using the
 * four file-private field descriptors. The serializer class places those bytes in the body and
 * sets the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsRequest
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

internal class ListDaemonTaskDefinitionsOperationSerializer : HttpSerializer.NonStreaming<ListDaemonTaskDefinitionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDaemonTaskDefinitionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Every request goes to the root path, and the JSON body carries all the arguments.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeListDaemonTaskDefinitionsOperationBody(context, input))

        // Content-Type is added only when there is a body. setMissing keeps any value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private val FAMILYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("familyPrefix"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
/**
 * OBJ_DESCRIPTOR groups the field descriptors into the object shape that serializeStruct frames.
 * Which keys actually appear is decided by the null checks in the body function.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FAMILYPREFIX_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun serializeListDaemonTaskDefinitionsOperationBody(context: ExecutionContext, input: ListDaemonTaskDefinitionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // A field is written only when it is non-null, so an empty request produces {}. With
    // familyPrefix set to web and maxResults set to 5, the body is
    // {"familyPrefix":"web","maxResults":5}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.familyPrefix?.let { field(FAMILYPREFIX_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // status is written as its value string, not as the object itself.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}

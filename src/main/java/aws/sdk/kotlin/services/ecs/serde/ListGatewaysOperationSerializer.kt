/*
 * Serializes a ListGatewaysRequest into a POST request to the root path, with a JSON body holding
 * its non-null fields. The two collection fields, names and status, go out as JSON arrays, and the
 * rest go out as scalars, all keyed by the file-private descriptors.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListGatewaysRequest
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

internal class ListGatewaysOperationSerializer : HttpSerializer.NonStreaming<ListGatewaysRequest> {
    override fun serialize(context: ExecutionContext, input: ListGatewaysRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Every request goes to the root path, and the JSON body carries all the arguments.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeListGatewaysOperationBody(context, input))

        // Content-Type is added only when there is a body. setMissing keeps any value already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
private val NAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("names"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("status"))
/**
 * The object descriptor lists four fields, and serializeStruct uses it to frame the JSON object
 * that the lambda fills.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAXRESULTS_DESCRIPTOR)
    field(NAMES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

internal fun serializeListGatewaysOperationBody(context: ExecutionContext, input: ListGatewaysRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With only maxResults set to 3, the body is {"maxResults":3}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        // names are written as plain strings. A names list of g1 and g2 gives "names":["g1","g2"],
        // and an empty list still writes an empty array.
        input.names?.let {
            listField(NAMES_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // status elements are written by their value strings. A null status list leaves the key
        // out entirely.
        input.status?.let {
            listField(STATUS_DESCRIPTOR) {
                for (el0 in it) serializeString(el0.value)
            }
        }
    }
    return serializer.toByteArray()
}

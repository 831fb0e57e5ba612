/*
 * Builds the HTTP request for the ListAttributes call. It is a POST to the root path whose body
 * comes from serializeListAttributesOperationBody, with a Content-Type of
 * application/x-amz-json-1.1 unless one is already set.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAttributesOperationSerializer : HttpSerializer.NonStreaming<ListAttributesRequest> {
    override fun serialize(context: ExecutionContext, input: ListAttributesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }

        val content = serializeListAttributesOperationBody(context, input)
        body = HttpBody.fromBytes(content)

        // The content type is only meaningful with a payload, so an empty body leaves the headers
        // untouched.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

/*
 * Builds the HTTP request for the ListAccountSettings call. It is a POST to the root path, and its
 * body is the JSON bytes from serializeListAccountSettingsOperationBody, marked with the awsJson
 * 1.1 content type.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListAccountSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAccountSettingsOperationSerializer : HttpSerializer.NonStreaming<ListAccountSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAccountSettingsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // Every request for this operation goes to the same root path; nothing from the input
            // is placed in the URL.
            path.encoded = "/"
        }

        val content = serializeListAccountSettingsOperationBody(context, input)
        body = HttpBody.fromBytes(content)

        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder rather than overwriting it,
            // and the header is skipped when the body is empty.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

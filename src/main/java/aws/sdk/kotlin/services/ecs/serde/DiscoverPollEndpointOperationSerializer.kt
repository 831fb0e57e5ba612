/*
 * Builds the HTTP request for the DiscoverPollEndpoint operation: a POST to the root path, with a
 * body produced by serializeDiscoverPollEndpointOperationBody and a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DiscoverPollEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DiscoverPollEndpointOperationSerializer : HttpSerializer.NonStreaming<DiscoverPollEndpointRequest> {
    override fun serialize(context: ExecutionContext, input: DiscoverPollEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        builder.body = HttpBody.fromBytes(serializeDiscoverPollEndpointOperationBody(context, input))

        // The content type is added only when the body is not HttpBody.Empty, and setMissing
        // leaves any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

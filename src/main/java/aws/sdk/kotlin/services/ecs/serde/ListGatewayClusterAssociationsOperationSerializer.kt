/*
 * Builds the HTTP request for ListGatewayClusterAssociations as a POST to the root path. The JSON
 * body comes from serializeListGatewayClusterAssociationsOperationBody.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListGatewayClusterAssociationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListGatewayClusterAssociationsOperationSerializer : HttpSerializer.NonStreaming<ListGatewayClusterAssociationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListGatewayClusterAssociationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeListGatewayClusterAssociationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added when there is a body. setMissing keeps any Content-Type that
        // was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/*
 * Builds the HTTP request for the associate-gateway-with-cluster call. It is a POST to the root
 * path, and its body is the JSON byte array from
 * serializeAssociateGatewayWithClusterOperationBody. A JSON 1.1 content type is added only when
 * the resulting body is not HttpBody.Empty.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AssociateGatewayWithClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateGatewayWithClusterOperationSerializer : HttpSerializer.NonStreaming<AssociateGatewayWithClusterRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateGatewayWithClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeAssociateGatewayWithClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing only adds the header when none is present, so a Content-Type set earlier
            // on this builder is kept.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

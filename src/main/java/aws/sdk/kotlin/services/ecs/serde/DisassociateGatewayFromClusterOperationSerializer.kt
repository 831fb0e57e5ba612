/*
 * Builds the HTTP request for DisassociateGatewayFromCluster: a POST to the root path whose body
 * is the JSON from the body serializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateGatewayFromClusterOperationSerializer : HttpSerializer.NonStreaming<DisassociateGatewayFromClusterRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DisassociateGatewayFromClusterRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeDisassociateGatewayFromClusterOperationBody(context, input))
        // setMissing keeps any Content-Type already present, and no header is added when the body
        // is empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/*
 * Builds the HTTP request for UpdateGateway. It sends a POST to the root path, and the JSON body
 * comes from serializeUpdateGatewayOperationBody.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateGatewayRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateGatewayOperationSerializer : HttpSerializer.NonStreaming<UpdateGatewayRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGatewayRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/" here, so this builder puts nothing in the URL that identifies the
        // operation.
        builder.url.path.encoded = "/"
        val payload = serializeUpdateGatewayOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps a Content-Type that is already present, and an empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}

/*
 * Builds the HTTP request for creating an express gateway service: a POST to the root path whose
 * body comes from serializeCreateExpressGatewayServiceOperationBody.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateExpressGatewayServiceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for the CreateExpressGatewayServiceOperation operation.
 */
class CreateExpressGatewayServiceOperationSerializer : HttpSerializer.NonStreaming<CreateExpressGatewayServiceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateExpressGatewayServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path is stored as already encoded, so "/" is used as is.
        builder.url.path.encoded = "/"

        val payload = serializeCreateExpressGatewayServiceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Only a non-Empty body gets a content type.
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already set in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

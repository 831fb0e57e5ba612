/*
 * Builds the HTTP request for UpdateContainerAgent: a POST to the root path whose body is the JSON
 * object produced by serializeUpdateContainerAgentOperationBody.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateContainerAgentOperationSerializer : HttpSerializer.NonStreaming<UpdateContainerAgentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateContainerAgentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every call uses the same fixed root path, so request fields travel only in the body.
            path.encoded = "/"
        }
        val payload = serializeUpdateContainerAgentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already set on the builder. The header is added only
        // when the body is not empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

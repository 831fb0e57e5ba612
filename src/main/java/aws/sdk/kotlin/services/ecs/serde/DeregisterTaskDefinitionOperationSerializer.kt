/*
 * Builds the HTTP request for deregistering a task definition: a POST to the root path whose body
 * is the JSON from serializeDeregisterTaskDefinitionOperationBody.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeregisterTaskDefinitionOperationSerializer : HttpSerializer.NonStreaming<DeregisterTaskDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterTaskDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeDeregisterTaskDefinitionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only for a non-empty body and only when absent, so a header set
        // earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/*
 * Builds the HTTP request for DeregisterContainerInstance. It is a POST to the root path, with a
 * JSON body produced by serializeDeregisterContainerInstanceOperationBody.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeregisterContainerInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeregisterContainerInstanceOperationSerializer : HttpSerializer.NonStreaming<DeregisterContainerInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterContainerInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val body = serializeDeregisterContainerInstanceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // Content-Type is added only when there is a body, and only if no earlier step set it, so
        // a header that is already present is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/*
 * Turns a ContinueServiceDeploymentRequest into an HTTP request. It is a POST to the root path,
 * and its body is the JSON built by serializeContinueServiceDeploymentOperationBody.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContinueServiceDeploymentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ContinueServiceDeploymentOperationSerializer : HttpSerializer.NonStreaming<ContinueServiceDeploymentRequest> {
    override fun serialize(context: ExecutionContext, input: ContinueServiceDeploymentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeContinueServiceDeploymentOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder. The awsJson 1.1 type is only
        // considered when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.StopTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopTaskOperationSerializer : HttpSerializer.NonStreaming<StopTaskRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: StopTaskRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeStopTaskOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when there is a body, and an existing Content-Type is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

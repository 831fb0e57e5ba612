package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.StartTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartTaskOperationSerializer : HttpSerializer.NonStreaming<StartTaskRequest> {
    override fun serialize(context: ExecutionContext, input: StartTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always "/"; the input goes into the JSON body.
        builder.url.path.encoded = "/"
        val payload = serializeStartTaskOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // A Content-Type already set on the builder is kept. If fromBytes yields HttpBody.Empty,
        // no Content-Type is added.
        if (builder.body !is HttpBody.Empty) {
            // set 'Content-Type' header if one isn't already set AND the body is non-empty
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

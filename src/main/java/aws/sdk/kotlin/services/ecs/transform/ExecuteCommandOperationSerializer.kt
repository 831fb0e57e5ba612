package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.ExecuteCommandRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExecuteCommandOperationSerializer : HttpSerialize<ExecuteCommandRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ExecuteCommandRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every operation posts to the root path; the operation is identified by the request's
            // headers and body, not by the URL.
            path = "/"
        }
        val bodyBytes = serializeExecuteCommandOperationBody(context, input)
        builder.body = ByteArrayContent(bodyBytes)
        // Content-Type is set only when a body exists, and only if the caller has not already set
        // one, so explicit headers win.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/*
 * Builds the HTTP request for DeleteTaskSet: a POST to the root path whose body is the serialized
 * request, marked as JSON 1.1 content.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DeleteTaskSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteTaskSetOperationSerializer : HttpSerialize<DeleteTaskSetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteTaskSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path stays fixed at the root whatever the input holds.
            path = "/"
            
        }
        
        
        val payload = serializeDeleteTaskSetOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is set only for a non-empty body, and only when no value is already
        // present, so a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
          builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

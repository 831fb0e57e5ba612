/*
 * Builds the HTTP request for SubmitAttachmentStateChanges. It is always a POST to the root path,
 * with the request's fields serialized into a JSON body.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubmitAttachmentStateChangesOperationSerializer : HttpSerializer.NonStreaming<SubmitAttachmentStateChangesRequest> {
    override fun serialize(context: ExecutionContext, input: SubmitAttachmentStateChangesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeSubmitAttachmentStateChangesOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

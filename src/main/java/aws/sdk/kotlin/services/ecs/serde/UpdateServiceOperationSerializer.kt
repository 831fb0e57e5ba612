package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateServiceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for UpdateServiceOperation
 */
class UpdateServiceOperationSerializer : HttpSerializer.NonStreaming<UpdateServiceRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request is a POST to the root path, and nothing about the operation is put in
            // the URL.
            path.encoded = "/"
        }

        // serialize payload
        val payload = serializeUpdateServiceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An empty body gets no Content-Type. setMissing keeps any Content-Type that is already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

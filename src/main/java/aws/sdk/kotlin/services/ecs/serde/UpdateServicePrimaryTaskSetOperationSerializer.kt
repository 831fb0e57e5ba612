/*
 * Builds the UpdateServicePrimaryTaskSet request as a POST to "/" whose body is the JSON from
 * serializeUpdateServicePrimaryTaskSetOperationBody. The JSON 1.1 content type is added only for a
 * non-empty body.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateServicePrimaryTaskSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for UpdateServicePrimaryTaskSetOperation
 */
class UpdateServicePrimaryTaskSetOperationSerializer : HttpSerializer.NonStreaming<UpdateServicePrimaryTaskSetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateServicePrimaryTaskSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // serialize payload
        val payload = serializeUpdateServicePrimaryTaskSetOperationBody(context, input)
        // The serialized bytes become the body unchanged. Content-Type is then set only if the
        // body is not HttpBody.Empty and no Content-Type is already present.
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

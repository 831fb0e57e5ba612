/*
 * Turns a CreateCapacityProviderRequest into an HTTP request. It is a POST to the root path, and
 * its body is the JSON produced by serializeCreateCapacityProviderOperationBody.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateCapacityProviderOperationSerializer : HttpSerializer.NonStreaming<CreateCapacityProviderRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCapacityProviderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCreateCapacityProviderOperationBody(context, input))
        // setMissing leaves an existing Content-Type untouched. The awsJson 1.1 type is only
        // considered when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/*
 * Builds the HTTP request for UpdateClusterSettings: a POST to path / whose body is the bytes that
 * serializeUpdateClusterSettingsOperationBody produces from the input.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateClusterSettingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateClusterSettingsOperationSerializer : HttpSerializer.NonStreaming<UpdateClusterSettingsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateClusterSettingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeUpdateClusterSettingsOperationBody(context, input))

        // Content-Type is set only when the body is not HttpBody.Empty, and setMissing keeps any
        // value already present in the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/*
 * Builds the HTTP request for DescribeContainerInstances: a POST to the encoded path "/", with a
 * JSON body produced by serializeDescribeContainerInstancesOperationBody.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeContainerInstancesOperationSerializer : HttpSerializer.NonStreaming<DescribeContainerInstancesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeContainerInstancesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
        }

        val payload = serializeDescribeContainerInstancesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The JSON 1.1 content type is added only when a body exists; setMissing leaves any
        // Content-Type header that is already set unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

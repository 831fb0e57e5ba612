package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DescribeTaskSetsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Every request uses POST to the root path; the operation is identified by headers, not the URL.
 */
class DescribeTaskSetsOperationSerializer : HttpSerialize<DescribeTaskSetsRequest> {
      override suspend fun serialize(context: ExecutionContext, input: DescribeTaskSetsRequest): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url {
                  path = "/"
            }
            val payload = serializeDescribeTaskSetsOperationBody(context, input)
            builder.body = ByteArrayContent(payload)
            // The JSON 1.1 content type is set only when absent, so a value already placed by
            // earlier code is kept.
            if (builder.body !is HttpBody.Empty) {
                  builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
            return builder
      }
}

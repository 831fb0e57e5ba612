/*
 * Builds the HTTP request for the describe-daemon-task-definition call. It is a POST to the root
 * path, and its body is the JSON from serializeDescribeDaemonTaskDefinitionOperationBody.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDaemonTaskDefinitionOperationSerializer : HttpSerializer.NonStreaming<DescribeDaemonTaskDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeDaemonTaskDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDescribeDaemonTaskDefinitionOperationBody(context, input)
        // The body function always returns a byte array, so no null case is handled here.
        builder.body = payload.let { HttpBody.fromBytes(it) }
        // setMissing keeps any Content-Type that is already set, and the header is added only when
        // the body is not Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

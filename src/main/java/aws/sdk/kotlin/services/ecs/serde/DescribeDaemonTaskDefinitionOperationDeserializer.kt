/*
 * Turns an HTTP response for the describe-daemon-task-definition call into a
 * DescribeDaemonTaskDefinitionResponse. A non-success status goes to
 * throwDescribeDaemonTaskDefinitionError, which always throws; otherwise the JSON body, when
 * present, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeDaemonTaskDefinitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDaemonTaskDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDaemonTaskDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDaemonTaskDefinitionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeDaemonTaskDefinitionError(context, call, payload)
        val builder = DescribeDaemonTaskDefinitionResponse.Builder()
        // A null payload leaves every response field unset instead of failing.
        if (payload != null) deserializeDescribeDaemonTaskDefinitionOperationBody(builder, payload)
        return builder.apply { correctErrors() }.build()
    }
}

/*
 * Maps a DescribeDaemonDeployments HTTP call to its response. A non-success status goes to
 * throwDescribeDaemonDeploymentsError. Otherwise the body, when present, fills a builder, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeDaemonDeploymentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeDaemonDeploymentsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDaemonDeploymentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDaemonDeploymentsResponse {
        if (!call.response.status.isSuccess()) throwDescribeDaemonDeploymentsError(context, call, payload)

        val builder = DescribeDaemonDeploymentsResponse.Builder()
        // With a null payload, no body fields are set, but correctErrors and build still run.
        if (payload != null) {
            deserializeDescribeDaemonDeploymentsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP reply to a DeleteCluster call into a DeleteClusterResponse. A non-success status
 * goes to throwDeleteClusterError. Otherwise any body fills a builder, which correctErrors adjusts
 * before build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteClusterOperationDeserializer : HttpDeserializer.NonStreaming<DeleteClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteClusterResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteClusterError(context, call, payload)
        }

        val builder = DeleteClusterResponse.Builder()

        // A null payload skips body parsing and leaves every field at its builder default.
        payload?.let {
            deserializeDeleteClusterOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

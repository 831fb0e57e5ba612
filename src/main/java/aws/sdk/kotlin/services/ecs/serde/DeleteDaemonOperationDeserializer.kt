/*
 * Entry point for DeleteDaemon responses. A non-success status goes to throwDeleteDaemonError,
 * which always throws, and otherwise the body fills a response builder that is corrected and then
 * built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteDaemonResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDaemonOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDaemonResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDaemonResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteDaemonError(context, call, payload)

        val builder = DeleteDaemonResponse.Builder()
        // A null payload skips parsing and leaves every response field unset.
        payload?.let { deserializeDeleteDaemonOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

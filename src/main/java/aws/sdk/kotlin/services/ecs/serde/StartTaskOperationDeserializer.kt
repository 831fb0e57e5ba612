/*
 * Turns a completed StartTask HTTP call into a StartTaskResponse. A non-success status is handed
 * to throwStartTaskError; otherwise the JSON payload, when present, is read into a builder that is
 * then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.StartTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartTaskOperationDeserializer : HttpDeserializer.NonStreaming<StartTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartTaskResponse {
        if (!call.response.status.isSuccess()) throwStartTaskError(context, call, payload)
        val builder = StartTaskResponse.Builder()

        // A null payload yields a response with no fields filled in rather than an error.
        if (payload != null) {
            deserializeStartTaskOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

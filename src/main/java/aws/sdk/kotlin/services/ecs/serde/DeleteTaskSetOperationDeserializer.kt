/*
 * Turns an HTTP call's result into a DeleteTaskSetResponse. A failure status goes to the error
 * thrower. A success body, if present, fills a builder, which is then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteTaskSetResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteTaskSetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTaskSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTaskSetResponse {
        // The error thrower returns Nothing, so the lines below run only for success statuses.
        if (!call.response.status.isSuccess()) {throwDeleteTaskSetError(context, call, payload)}
        val builder = DeleteTaskSetResponse.Builder()

        // With no payload, the response is built with no fields set.
        if (payload != null) {
            deserializeDeleteTaskSetOperationBody(builder, payload)
        }

        return builder.build()
    }
}

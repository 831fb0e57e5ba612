/*
 * Turns an UpdateServicePrimaryTaskSet HTTP call into a response object. Non-success statuses are
 * routed to the error thrower, and otherwise the body is parsed into the response.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateServicePrimaryTaskSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for UpdateServicePrimaryTaskSetOperation
 */
class UpdateServicePrimaryTaskSetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServicePrimaryTaskSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServicePrimaryTaskSetResponse {
        val response = call.response
        // throwUpdateServicePrimaryTaskSetError always throws, so the builder code below runs only
        // for success statuses.
        if (!response.status.isSuccess()) {
            throwUpdateServicePrimaryTaskSetError(context, call, payload)
        }
        val builder = UpdateServicePrimaryTaskSetResponse.Builder()
        // A null payload leaves the builder unfilled rather than failing.
        if (payload != null) {
            deserializeUpdateServicePrimaryTaskSetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP reply to UpdateService into an UpdateServiceResponse. A non-success status goes
 * to throwUpdateServiceError. A success body, if any, is parsed into a builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateServiceOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServiceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServiceResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateServiceError(context, call, payload)
        }

        val builder = UpdateServiceResponse.Builder()

        payload?.let {
            deserializeUpdateServiceOperationBody(builder, it)
        }

        // Runs only after parsing, so it works on the fields the body set, and then build produces
        // the final response.
        builder.correctErrors()
        return builder.build()
    }
}

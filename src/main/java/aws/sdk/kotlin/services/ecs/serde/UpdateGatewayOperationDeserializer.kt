/*
 * Turns the HTTP response of the UpdateGateway call into an UpdateGatewayResponse. A failed status
 * is routed to the error mapper, and a successful one has its JSON body read into a builder that
 * is then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateGatewayResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateGatewayOperationDeserializer : HttpDeserializer.NonStreaming<UpdateGatewayResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateGatewayResponse {
        val response = call.response
        // throwUpdateGatewayError returns Nothing, so on any non-success status the code below
        // never runs.
        if (!response.status.isSuccess()) throwUpdateGatewayError(context, call, payload)

        val builder = UpdateGatewayResponse.Builder()
        // A null payload skips body parsing, which leaves every response field unset on the
        // builder.
        if (payload != null) {
            deserializeUpdateGatewayOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

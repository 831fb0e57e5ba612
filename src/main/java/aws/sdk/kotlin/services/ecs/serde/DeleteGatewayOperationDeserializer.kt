/*
 * Turns the DeleteGateway HTTP reply into a DeleteGatewayResponse. For any non-success status, it
 * throws the mapped ECS exception before any body parsing.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteGatewayResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteGatewayOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGatewayResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGatewayResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteGatewayError(context, call, payload)
        }
        val builder = DeleteGatewayResponse.Builder()
        // With no payload, every field stays unset. correctErrors runs before build in either
        // case.
        if (payload != null) deserializeDeleteGatewayOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

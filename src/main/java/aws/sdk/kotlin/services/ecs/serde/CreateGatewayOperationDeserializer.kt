/*
 * Turns an HTTP reply to the gateway-creation call into a CreateGatewayResponse: failing statuses
 * go to throwCreateGatewayError, which never returns, and success bodies fill a builder that is
 * corrected, then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateGatewayResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateGatewayOperationDeserializer : HttpDeserializer.NonStreaming<CreateGatewayResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGatewayResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateGatewayError(context, call, payload)
        }
        val builder = CreateGatewayResponse.Builder()
        // A null payload yields a response with no body fields set.
        if (payload != null) {
            deserializeCreateGatewayOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

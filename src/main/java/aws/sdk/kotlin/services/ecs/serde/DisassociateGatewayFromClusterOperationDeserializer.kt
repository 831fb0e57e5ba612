/*
 * Turns the HTTP result of a DisassociateGatewayFromCluster call into a response object: a
 * non-success status goes to the error thrower, otherwise the JSON body, when present, fills a
 * builder that is then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DisassociateGatewayFromClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateGatewayFromClusterOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateGatewayFromClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateGatewayFromClusterResponse {
        if (!call.response.status.isSuccess()) {
            // The thrower returns Nothing, so an error status never reaches the builder.
            throwDisassociateGatewayFromClusterError(context, call, payload)
        }

        val builder = DisassociateGatewayFromClusterResponse.Builder()

        if (payload != null) {
            deserializeDisassociateGatewayFromClusterOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

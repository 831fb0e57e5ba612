/*
 * Maps an HTTP call for ListGatewayRoutes to a response object. Non-success statuses go to the
 * error handler, and success bodies are parsed into a builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListGatewayRoutesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListGatewayRoutesOperationDeserializer : HttpDeserializer.NonStreaming<ListGatewayRoutesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListGatewayRoutesResponse {
        val response = call.response
        // This check runs before any body parsing, so an error body is never read as a successful
        // response.
        if (!response.status.isSuccess()) throwListGatewayRoutesError(context, call, payload)

        val builder = ListGatewayRoutesResponse.Builder()

        // With no payload, the builder keeps its defaults, and correctErrors and build still run.
        if (payload != null) {
            deserializeListGatewayRoutesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

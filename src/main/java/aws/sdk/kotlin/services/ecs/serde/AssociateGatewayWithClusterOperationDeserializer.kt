/*
 * Turns an AssociateGatewayWithCluster HTTP response into its response model. Error statuses go to
 * the shared error thrower, and successful bodies are parsed into a builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AssociateGatewayWithClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class AssociateGatewayWithClusterOperationDeserializer : HttpDeserializer.NonStreaming<AssociateGatewayWithClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateGatewayWithClusterResponse {
        val response = call.response
        // throwAssociateGatewayWithClusterError returns Nothing, so a non-success status never
        // reaches the builder code below.
        if (!response.status.isSuccess()) throwAssociateGatewayWithClusterError(context, call, payload)
        val builder = AssociateGatewayWithClusterResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        payload?.let { deserializeAssociateGatewayWithClusterOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a ListGatewayClusterAssociations HTTP response into its response object. A non-success
 * status throws through throwListGatewayClusterAssociationsError; otherwise any payload is parsed
 * into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListGatewayClusterAssociationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListGatewayClusterAssociationsOperationDeserializer : HttpDeserializer.NonStreaming<ListGatewayClusterAssociationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListGatewayClusterAssociationsResponse {
        if (!call.response.status.isSuccess()) throwListGatewayClusterAssociationsError(context, call, payload)
        val builder = ListGatewayClusterAssociationsResponse.Builder()
        // A null payload skips parsing, so build() sees a builder with no parsed fields.
        if (payload != null) deserializeListGatewayClusterAssociationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

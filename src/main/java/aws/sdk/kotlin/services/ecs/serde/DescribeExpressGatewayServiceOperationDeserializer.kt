/*
 * Turns an HTTP response for the describe-express-gateway-service call into a
 * DescribeExpressGatewayServiceResponse. Non-success statuses go to
 * throwDescribeExpressGatewayServiceError, which always throws, and a successful body, when
 * present, fills the builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeExpressGatewayServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeExpressGatewayServiceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeExpressGatewayServiceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeExpressGatewayServiceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeExpressGatewayServiceError(context, call, payload)
        val builder = DescribeExpressGatewayServiceResponse.Builder()
        // With no payload, the response is built with service left unset.
        if (payload != null) deserializeDescribeExpressGatewayServiceOperationBody(builder, payload)
        return builder.apply { correctErrors() }.build()
    }
}

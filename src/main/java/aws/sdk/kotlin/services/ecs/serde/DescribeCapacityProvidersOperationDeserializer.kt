/*
 * Converts the HTTP result of describing capacity providers into its response model. A failed
 * status goes to throwDescribeCapacityProvidersError, which never returns, and a present body is
 * parsed into the builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeCapacityProvidersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeCapacityProvidersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCapacityProvidersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCapacityProvidersResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeCapacityProvidersError(context, call, payload)

        val builder = DescribeCapacityProvidersResponse.Builder()
        if (payload != null) {
            deserializeDescribeCapacityProvidersOperationBody(builder, payload)
        }
        // Runs on every successful path, including a null payload, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

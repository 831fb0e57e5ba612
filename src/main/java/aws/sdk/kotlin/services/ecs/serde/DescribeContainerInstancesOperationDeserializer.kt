/*
 * Turns the HTTP reply to DescribeContainerInstances into its response object. A non-success
 * status goes to throwDescribeContainerInstancesError. Otherwise the body, when present, is parsed
 * into a fresh builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DescribeContainerInstancesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeContainerInstancesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeContainerInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeContainerInstancesResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeContainerInstancesError(context, call, payload)
        }

        val builder = DescribeContainerInstancesResponse.Builder()

        payload?.let {
            deserializeDescribeContainerInstancesOperationBody(builder, it)
        }

        // Called after the body is read and before build, so any adjustment it makes sees the
        // parsed fields.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Maps an HTTP response for ListClusters to a ListClustersResponse. A non-success status goes to
 * throwListClustersError, which never returns, and a successful body is parsed into a builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListClustersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListClustersOperationDeserializer : HttpDeserializer.NonStreaming<ListClustersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListClustersResponse {
        if (!call.response.status.isSuccess()) {
            throwListClustersError(context, call, payload)
        }

        val builder = ListClustersResponse.Builder()
        // A null payload leaves every builder field unset rather than failing.
        if (payload != null) {
            deserializeListClustersOperationBody(builder, payload)
        }
        // Runs on every success path, including a null payload, before build.
        builder.correctErrors()
        return builder.build()
    }
}

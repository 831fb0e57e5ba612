/*
 * Turns an HTTP reply to the ECS ListDaemonTaskDefinitions call into a
 * ListDaemonTaskDefinitionsResponse, following the same status check, builder fill and build steps
 * as the ListDaemonDeployments deserializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListDaemonTaskDefinitionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListDaemonTaskDefinitionsOperationDeserializer : HttpDeserializer.NonStreaming<ListDaemonTaskDefinitionsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ListDaemonTaskDefinitionsResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwListDaemonTaskDefinitionsError(context, call, payload)
        }

        val builder = ListDaemonTaskDefinitionsResponse.Builder()
        // With no payload the builder's body fields stay unset, and correctErrors still runs
        // before build.
        if (payload != null) {
            deserializeListDaemonTaskDefinitionsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

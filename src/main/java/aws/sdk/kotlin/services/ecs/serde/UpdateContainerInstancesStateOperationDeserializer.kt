/*
 * Converts the HTTP reply of UpdateContainerInstancesState into its response. A failing status is
 * thrown through throwUpdateContainerInstancesStateError; on success, any JSON body is read into a
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateContainerInstancesStateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateContainerInstancesStateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateContainerInstancesStateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateContainerInstancesStateResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateContainerInstancesStateError(context, call, payload)
        }
        val builder = UpdateContainerInstancesStateResponse.Builder()
        // With no payload, the response is built with all fields unset.
        payload?.also {
            deserializeUpdateContainerInstancesStateOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

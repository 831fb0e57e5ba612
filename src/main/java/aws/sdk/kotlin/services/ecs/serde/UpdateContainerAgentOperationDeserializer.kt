/*
 * Turns the HTTP reply of UpdateContainerAgent into an UpdateContainerAgentResponse. A non-success
 * status goes to throwUpdateContainerAgentError, which never returns; otherwise the JSON body
 * fills a builder that is then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.UpdateContainerAgentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateContainerAgentOperationDeserializer : HttpDeserializer.NonStreaming<UpdateContainerAgentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateContainerAgentResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateContainerAgentError(context, call, payload)
        }
        val builder = UpdateContainerAgentResponse.Builder()
        // A null payload leaves every field of the response unset instead of failing.
        payload?.also {
            deserializeUpdateContainerAgentOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP reply to a DeregisterContainerInstance call into a response object. A non-success
 * status is handed to throwDeregisterContainerInstanceError, which returns only by throwing, and
 * otherwise any JSON body fills a response builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeregisterContainerInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeregisterContainerInstanceOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterContainerInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterContainerInstanceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeregisterContainerInstanceError(context, call, payload)

        val builder = DeregisterContainerInstanceResponse.Builder()
        // With a null payload the builder stays empty, so the response carries no
        // containerInstance.
        if (payload != null) {
            deserializeDeregisterContainerInstanceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

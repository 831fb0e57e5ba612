/*
 * Turns a CreateService HTTP response into a CreateServiceResponse, or throws. A non-success
 * status goes to throwCreateServiceError, whose Nothing return type lets it stand as the if
 * branch.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateServiceOperationDeserializer : HttpDeserializer.NonStreaming<CreateServiceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateServiceResponse =
        if (!call.response.status.isSuccess()) throwCreateServiceError(context, call, payload) else {
            val builder = CreateServiceResponse.Builder()
            // With no payload, nothing is read from a body, and the builder keeps its defaults.
            if (payload != null) {
                deserializeCreateServiceOperationBody(builder, payload)
            }
            // correctErrors runs before build on both paths.
            builder.correctErrors()
            builder.build()
        }
}

/*
 * Turns a CreateCapacityProvider HTTP response into a CreateCapacityProviderResponse. A
 * non-success status goes to throwCreateCapacityProviderError, which returns Nothing; otherwise
 * any payload is parsed into a fresh builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateCapacityProviderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateCapacityProviderOperationDeserializer : HttpDeserializer.NonStreaming<CreateCapacityProviderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCapacityProviderResponse {

        if (!call.response.status.isSuccess()) {
            throwCreateCapacityProviderError(context, call, payload)
        }

        val builder = CreateCapacityProviderResponse.Builder()

        // A null payload leaves capacityProvider unset, but the builder is still corrected and
        // built.
        if (payload != null) {
            deserializeCreateCapacityProviderOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

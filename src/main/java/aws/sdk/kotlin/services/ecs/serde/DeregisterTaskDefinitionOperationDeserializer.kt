/*
 * Converts the HTTP result of deregistering a task definition into
 * DeregisterTaskDefinitionResponse. A failed status goes to the error path. Otherwise the JSON
 * body, if one exists, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeregisterTaskDefinitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeregisterTaskDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterTaskDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterTaskDefinitionResponse {
        val response = call.response
        // throwDeregisterTaskDefinitionError returns Nothing, so a non-success status never
        // reaches the builder below.
        if (!response.status.isSuccess()) throwDeregisterTaskDefinitionError(context, call, payload)

        val builder = DeregisterTaskDefinitionResponse.Builder()
        // A null payload still yields a built response, with no fields set from the body.
        if (payload != null) {
            deserializeDeregisterTaskDefinitionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP result of registering a daemon task definition into a response object. A
 * non-success status is passed to throwRegisterDaemonTaskDefinitionError; otherwise a builder is
 * filled from the payload, if one is present, and then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.RegisterDaemonTaskDefinitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterDaemonTaskDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<RegisterDaemonTaskDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterDaemonTaskDefinitionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwRegisterDaemonTaskDefinitionError(context, call, payload)
        }
        val builder = RegisterDaemonTaskDefinitionResponse.Builder()
        // A null payload leaves the builder unfilled, so the response is built with no values
        // taken from a body.
        if (payload != null) {
            deserializeRegisterDaemonTaskDefinitionOperationBody(builder, payload)
        }
        // correctErrors runs before build on every path that reaches this line, including the
        // null-payload case.
        builder.correctErrors()
        return builder.build()
    }
}

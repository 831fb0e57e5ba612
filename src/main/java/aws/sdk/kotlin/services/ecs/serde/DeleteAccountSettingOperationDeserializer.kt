/*
 * Turns the HTTP result of a DeleteAccountSetting call into a DeleteAccountSettingResponse.
 * Non-success statuses are sent to the error handler, and any body is parsed into the builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeleteAccountSettingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteAccountSettingOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAccountSettingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?):
            DeleteAccountSettingResponse {
        // Error statuses go to throwDeleteAccountSettingError before any builder is created or the
        // body is parsed.
        if (!call.response.status.isSuccess()) {
            throwDeleteAccountSettingError(context, call, payload)
        }

        val builder = DeleteAccountSettingResponse.Builder()

        // With a null payload, body parsing is skipped and the response is built from an empty
        // builder.
        payload?.let {
            deserializeDeleteAccountSettingOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

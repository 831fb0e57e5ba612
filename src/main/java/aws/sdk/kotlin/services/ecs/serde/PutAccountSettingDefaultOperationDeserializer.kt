/*
 * Turns an HTTP response for PutAccountSettingDefault into a response object. A non-success status
 * goes to throwPutAccountSettingDefaultError, which returns Nothing and so always throws, which
 * means the body is parsed only on success.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PutAccountSettingDefaultResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutAccountSettingDefaultOperationDeserializer : HttpDeserializer.NonStreaming<PutAccountSettingDefaultResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutAccountSettingDefaultResponse {
        if (!call.response.status.isSuccess()) throwPutAccountSettingDefaultError(context, call, payload)
        val builder = PutAccountSettingDefaultResponse.Builder()
        // A null payload yields a response with no fields set rather than an error.
        if (payload != null) {
            deserializePutAccountSettingDefaultOperationBody(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

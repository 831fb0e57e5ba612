/*
 * Converts the HTTP reply of a SubmitAttachmentStateChanges call into a response object. A
 * non-success status goes to the shared error thrower and never returns. Otherwise the optional
 * JSON body fills a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubmitAttachmentStateChangesOperationDeserializer : HttpDeserializer.NonStreaming<SubmitAttachmentStateChangesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubmitAttachmentStateChangesResponse {
        if (!call.response.status.isSuccess()) throwSubmitAttachmentStateChangesError(context, call, payload)

        val builder = SubmitAttachmentStateChangesResponse.Builder()
        // A null payload leaves every builder field unset, but correctErrors and build still run,
        // so an empty body yields a default response.
        payload?.let { deserializeSubmitAttachmentStateChangesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

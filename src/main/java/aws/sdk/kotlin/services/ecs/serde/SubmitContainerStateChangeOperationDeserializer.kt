/*
 * Converts the HTTP reply of a SubmitContainerStateChange call into a response object. A
 * non-success status throws through the error helper. Otherwise the optional body fills a builder,
 * which is corrected and then built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.SubmitContainerStateChangeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubmitContainerStateChangeOperationDeserializer : HttpDeserializer.NonStreaming<SubmitContainerStateChangeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubmitContainerStateChangeResponse {
        if (!call.response.status.isSuccess()) throwSubmitContainerStateChangeError(context, call, payload)

        val builder = SubmitContainerStateChangeResponse.Builder()
        // With no payload the body parser is skipped, and the builder keeps its defaults before
        // correction.
        payload?.let { deserializeSubmitContainerStateChangeOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

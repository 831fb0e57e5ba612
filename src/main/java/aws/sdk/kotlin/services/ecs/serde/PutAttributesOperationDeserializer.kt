/*
 * Turns the HTTP reply of a PutAttributes call into a PutAttributesResponse, and sends any
 * non-success status to throwPutAttributesError instead.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PutAttributesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutAttributesOperationDeserializer : HttpDeserializer.NonStreaming<PutAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutAttributesResponse {
        if (!call.response.status.isSuccess()) {
            throwPutAttributesError(context, call, payload)
        }

        val builder = PutAttributesResponse.Builder()

        // With no payload the builder stays empty, and the response is built anyway.
        if (payload != null) {
            deserializePutAttributesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

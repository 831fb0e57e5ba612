/*
 * Turns an HTTP response for ListAttributes into a ListAttributesResponse. A non-success status
 * goes to throwListAttributesError, which always throws. Otherwise the JSON payload, when present,
 * fills a builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ListAttributesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAttributesOperationDeserializer : HttpDeserializer.NonStreaming<ListAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAttributesResponse {
        if (!call.response.status.isSuccess()) throwListAttributesError(context, call, payload)

        val builder = ListAttributesResponse.Builder()
        // A null payload leaves every field unset; correctErrors still runs afterwards and sees
        // only what parsing set.
        payload?.let { deserializeListAttributesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

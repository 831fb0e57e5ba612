package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DiscoverPollEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DiscoverPollEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DiscoverPollEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DiscoverPollEndpointResponse {
        // A failing status throws before any parsing, so error bodies never reach the response
        // builder.
        if (!call.response.status.isSuccess()) {
            throwDiscoverPollEndpointError(context, call, payload)
        }

        val builder = DiscoverPollEndpointResponse.Builder()

        // With a null payload the response is built with all fields unset.
        if (payload != null) {
            deserializeDiscoverPollEndpointOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

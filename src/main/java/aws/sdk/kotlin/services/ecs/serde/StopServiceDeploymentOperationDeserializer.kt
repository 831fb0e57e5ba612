package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.StopServiceDeploymentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopServiceDeploymentOperationDeserializer : HttpDeserializer.NonStreaming<StopServiceDeploymentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopServiceDeploymentResponse {
        val response = call.response
        // Non-success statuses are passed to throwStopServiceDeploymentError before any attempt to
        // read the body as a response.
        if (!response.status.isSuccess()) {
            throwStopServiceDeploymentError(context, call, payload)
        }
        
        val builder = StopServiceDeploymentResponse.Builder()
        if (payload != null) {
            deserializeStopServiceDeploymentOperationBody(builder, payload)
        }
        
        // This runs even when payload is null, and before build().
        builder.correctErrors()
        
        return builder.build()
    }
}

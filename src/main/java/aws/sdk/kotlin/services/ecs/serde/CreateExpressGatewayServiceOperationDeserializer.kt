package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateExpressGatewayServiceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateExpressGatewayServiceOperationDeserializer : HttpDeserializer.NonStreaming<CreateExpressGatewayServiceResponse> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): CreateExpressGatewayServiceResponse {
        // Error statuses go to the error handler before the body is parsed as a success response.
        if (!call.response.status.isSuccess()) {
            throwCreateExpressGatewayServiceError(context, call, payload)
        }

        return CreateExpressGatewayServiceResponse.invoke {
            // With no payload, no fields are read. correctErrors still runs after parsing.
            payload?.let { deserializeCreateExpressGatewayServiceOperationBody(this, it) }
            correctErrors()
        }
    }
}

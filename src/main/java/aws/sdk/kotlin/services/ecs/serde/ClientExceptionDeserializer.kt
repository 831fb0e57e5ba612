/*
 * Builds a ClientException from an HTTP response. deserializeClientExceptionError fills the
 * builder from the payload, then correctErrors runs and build is called.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ClientException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ClientExceptionDeserializer : HttpDeserializer.NonStreaming<ClientException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClientException {
        val httpResponse = call.response
        var builder = ClientException.Builder()
        // With a null payload, no field is set from the body.
        if (payload != null) {
            deserializeClientExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}

/*
 * Turns an HTTP error response into a NamespaceNotFoundException by handing the body bytes to the
 * JSON error reader, which fills a builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.NamespaceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class NamespaceNotFoundExceptionDeserializer() : HttpDeserializer.NonStreaming<NamespaceNotFoundException> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): NamespaceNotFoundException {
        val httpResponse = call.response
        val builder = NamespaceNotFoundException.Builder()
        // With a null payload, the exception is built without any fields read from the body.
        if (payload != null) {
            deserializeNamespaceNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

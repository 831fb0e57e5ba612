/*
 * Builds a DaemonNotActiveException from an HTTP error response by filling its builder from the
 * JSON body, when there is one, and then building the exception.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonNotActiveException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DaemonNotActiveExceptionDeserializer : HttpDeserializer.NonStreaming<DaemonNotActiveException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DaemonNotActiveException {
        val response = call.response
        val builder = DaemonNotActiveException.Builder()

        // With no body, the builder keeps its defaults and the exception is still built.
        if (payload != null) deserializeDaemonNotActiveExceptionError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServerExceptionDeserializer : HttpDeserializer.NonStreaming<ServerException> {
    override  fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServerException {
        val response = call.response
        val builder = ServerException.Builder()
        // With a null payload no body is parsed, so the exception is built from an empty builder.
        payload?.let { deserializeServerExceptionError(builder, payload) }
        return builder.correctErrors().build()
    }
}

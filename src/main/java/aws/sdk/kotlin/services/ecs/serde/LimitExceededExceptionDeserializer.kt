/*
 * Builds a LimitExceededException from an HTTP response. The error fields are filled from the raw
 * payload bytes by deserializeLimitExceededExceptionError, then the builder goes through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val response = call.response
        val builder = LimitExceededException.Builder()

        // With a null payload, no error fields are read, and the exception is built from an
        // unfilled builder.
        payload?.let { deserializeLimitExceededExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

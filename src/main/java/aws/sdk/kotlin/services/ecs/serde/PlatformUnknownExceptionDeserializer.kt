/*
 * Builds a PlatformUnknownException from an HTTP error response by passing the body bytes, if
 * there are any, to deserializePlatformUnknownExceptionError to fill a new builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PlatformUnknownException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PlatformUnknownExceptionDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.ecs.model.PlatformUnknownException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): aws.sdk.kotlin.services.ecs.model.PlatformUnknownException {
        val builder = PlatformUnknownException.Builder()
        val response = call.response
        payload?.let {
            deserializePlatformUnknownExceptionError(builder, it)
        }
        // Runs whether or not a payload was present, so build always receives a builder that has
        // passed through correctErrors.
        builder.correctErrors()
        return builder.build()
    }
}

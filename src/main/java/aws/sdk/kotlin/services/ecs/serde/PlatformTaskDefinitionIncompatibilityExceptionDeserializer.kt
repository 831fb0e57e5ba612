/*
 * Builds a PlatformTaskDefinitionIncompatibilityException from an HTTP error response. The body
 * bytes, when present, are parsed into a fresh builder by
 * deserializePlatformTaskDefinitionIncompatibilityExceptionError, and the builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PlatformTaskDefinitionIncompatibilityException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PlatformTaskDefinitionIncompatibilityExceptionDeserializer : HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.ecs.model.PlatformTaskDefinitionIncompatibilityException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): aws.sdk.kotlin.services.ecs.model.PlatformTaskDefinitionIncompatibilityException {
        val builder = PlatformTaskDefinitionIncompatibilityException.Builder()
        val response = call.response
        // With a null payload no fields are read, and the exception is built from an empty
        // builder.
        payload?.let {
            deserializePlatformTaskDefinitionIncompatibilityExceptionError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Builds a MissingVersionException from an HTTP error response, filling its fields from the body
 * when a payload is present and leaving them unset when the payload is null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.MissingVersionException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class MissingVersionExceptionDeserializer : HttpDeserializer.NonStreaming<MissingVersionException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MissingVersionException {
        call.response
        val builder = MissingVersionException.Builder()

        if (payload != null) {
            // JSON parsing of the body is handed to deserializeMissingVersionExceptionError, which
            // writes into this same builder.
            deserializeMissingVersionExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.InvalidParameterException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidParameterExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterException {
        val response = call.response
        val builder = InvalidParameterException.Builder()
        // Without a body no members are parsed, and the builder keeps its defaults.
        if (payload != null) {
            deserializeInvalidParameterExceptionError(builder, payload)
        }
        // Runs even when no payload was parsed, always before build.
        builder.correctErrors()
        return builder.build()
    }
}

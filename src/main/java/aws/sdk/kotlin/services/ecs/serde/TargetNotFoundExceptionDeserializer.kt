/*
 * Builds a TargetNotFoundException from an error response, filling a new builder from the JSON
 * body when present and running correctErrors before build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.TargetNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TargetNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<TargetNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TargetNotFoundException = TargetNotFoundException.Builder().apply {
        val response = call.response
        
        // A null payload leaves message unset but still yields an exception.
        if (payload != null) deserializeTargetNotFoundExceptionError(this, payload)
        correctErrors()
    }.build()
}

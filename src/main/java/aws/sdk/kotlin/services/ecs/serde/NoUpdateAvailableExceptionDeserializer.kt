/*
 * Turns an error response into a NoUpdateAvailableException by handing the raw body to
 * deserializeNoUpdateAvailableExceptionError, which fills the builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.NoUpdateAvailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NoUpdateAvailableExceptionDeserializer :
    HttpDeserializer.NonStreaming<NoUpdateAvailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoUpdateAvailableException {
        call.response
        val builder = NoUpdateAvailableException.Builder()

        // A null body skips parsing entirely, but the builder still goes through correctErrors and
        // build.
        if (payload != null) {
            deserializeNoUpdateAvailableExceptionError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}

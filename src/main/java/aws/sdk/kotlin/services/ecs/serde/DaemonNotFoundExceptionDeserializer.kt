/*
 * Turns an HTTP error response into a DaemonNotFoundException by copying the JSON body, if
 * present, into a builder and then building the exception.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DaemonNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<DaemonNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DaemonNotFoundException {
        val response = call.response
        val builder = DaemonNotFoundException.Builder()

        // A missing body leaves every builder field at its default.
        if (payload != null) deserializeDaemonNotFoundExceptionError(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Builds a ServiceNotFoundException from an HTTP error response. It fills the builder from the
 * JSON body when one exists, then calls correctErrors before build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ServiceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceNotFoundException {
        val response = call.response
        val builder = ServiceNotFoundException.Builder()
        // With a null payload, nothing is parsed, so the exception is built with no message set
        // here.
        if (payload != null) {
            deserializeServiceNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

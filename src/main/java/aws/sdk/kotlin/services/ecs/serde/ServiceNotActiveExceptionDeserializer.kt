/*
 * Builds a ServiceNotActiveException from an HTTP error response. It fills the builder from the
 * JSON body when one exists, then calls correctErrors before build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceNotActiveException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ServiceNotActiveExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceNotActiveException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceNotActiveException {
        val response = call.response
        val builder = ServiceNotActiveException.Builder()
        // With a null payload, nothing is parsed, so the exception is built with no message set
        // here.
        if (payload != null) {
            deserializeServiceNotActiveExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

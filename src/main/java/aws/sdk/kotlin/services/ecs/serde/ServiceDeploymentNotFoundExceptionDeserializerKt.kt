/*
 * Builds a ServiceDeploymentNotFoundException from an error response: it fills the builder from
 * the body when one was read, then builds it.
 */
@file:JvmName("ServiceDeploymentNotFoundExceptionDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceDeploymentNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceDeploymentNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceDeploymentNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceDeploymentNotFoundException {
        val builder = ServiceDeploymentNotFoundException.Builder()
        // With no payload the exception is still built, just without any fields taken from the
        // body.
        if (payload != null) {
            deserializeServiceDeploymentNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

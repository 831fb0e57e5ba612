/*
 * Turns an error HTTP response into a NamespaceNotFoundException by reading the whole body and
 * passing it to the JSON error parser.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.NamespaceNotFoundException
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NamespaceNotFoundExceptionDeserializer : HttpDeserialize<NamespaceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NamespaceNotFoundException {
        val builder = NamespaceNotFoundException.Builder()
        val payload = response.body.readAll()
        // When the body is null, parsing is skipped. The exception is still built and returned,
        // just without a message set.
        if (payload != null) {
            deserializeNamespaceNotFoundExceptionError(builder, payload)
        }

        return builder.build()
    }
}

package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.DeleteTaskSetResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an ECS DeleteTaskSet HTTP response into a DeleteTaskSetResponse, or throws the matching
 * service exception.
 */
internal class DeleteTaskSetOperationDeserializer : HttpDeserialize<DeleteTaskSetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteTaskSetResponse {
        // A non-success status never returns, because the error helper's return type is Nothing.
        if (!response.status.isSuccess()) {throwDeleteTaskSetError(context, response)}
        val builder = DeleteTaskSetResponse.Builder()
        
        val payload = response.body.readAll()
        // A null body yields a response with every field unset instead of failing.
        if (payload != null) {
            deserializeDeleteTaskSetOperationBody(builder, payload)
        }

        return builder.build()
    }
}

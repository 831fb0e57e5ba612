/*
 * Builds a TaskSetNotFoundException from an error response. A fresh builder is filled from the
 * payload only when one exists, then correctErrors runs before build, so a null payload still
 * yields an exception with nothing read from the body.
 */
@file:JvmName("TaskSetNotFoundExceptionDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.TaskSetNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TaskSetNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<TaskSetNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TaskSetNotFoundException {
        val builder = TaskSetNotFoundException.Builder()
        if (payload != null) {
            deserializeTaskSetNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

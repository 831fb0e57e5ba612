/*
 * Parses an error payload into a ClusterContainsTasksException in two steps. deserialize sets up
 * the builder and, for a non-null payload, calls the JSON helper, which reads the "message" string
 * into that same builder. correctErrors and build then run on the builder whether or not anything
 * was parsed.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ClusterContainsTasksException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ClusterContainsTasksExceptionDeserializer : HttpDeserializer.NonStreaming<ClusterContainsTasksException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterContainsTasksException {
        val builder = ClusterContainsTasksException.Builder()
        if (payload != null) {
            deserializeClusterContainsTasksExceptionError(builder, payload)
        }
        // correctErrors runs before build on both paths, so the no-payload case goes through the
        // same finishing steps.
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeClusterContainsTasksExceptionError(builder: ClusterContainsTasksException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop ends only when findNextFieldIndex returns null at the end of the object. If
            // a key appears twice, the last value is the one left in builder.message.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

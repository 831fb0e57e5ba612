/*
 * Serializes a SubmitAttachmentStateChanges request into a JSON object with the "attachments" and
 * "cluster" keys.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.SubmitAttachmentStateChangesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attachments"))
private val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cluster"))
/**
 * The object descriptor lists both fields, and the beginStruct/endStruct pair around the writes
 * produces the enclosing braces.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ATTACHMENTS_DESCRIPTOR)
    field(CLUSTER_DESCRIPTOR)
}

internal fun serializeSubmitAttachmentStateChangesOperationBody(context: ExecutionContext, input: SubmitAttachmentStateChangesRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null attachments list is left out entirely, while an empty list is still written as an
        // empty array. Each element is written through serializeAttachmentStateChangeDocument.
        input.attachments?.let {
            listField(ATTACHMENTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAttachmentStateChangeDocument))
                }
            }
        }
        // The cluster is written only when it is non-null, so a request with neither field set
        // serializes to an empty object.
        input.cluster?.let { field(CLUSTER_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}

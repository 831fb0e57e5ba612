/*
 * Writes an AttachmentStateChange as a JSON object with attachmentArn and status members. It
 * writes into a serializer supplied by the caller, which also turns the output into bytes.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AttachmentStateChange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ATTACHMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachmentArn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ATTACHMENTARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

fun serializeAttachmentStateChangeDocument(serializer: Serializer, input: AttachmentStateChange) {
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Unlike the request body serializer, both values are written unconditionally with no null
        // check.
        field(ATTACHMENTARN_DESCRIPTOR, input.attachmentArn)
        field(STATUS_DESCRIPTOR, input.status)
    }.endStruct()
}

/*
 * Writes a CreatedAt value as a JSON object with the optional keys "after" and "before".
 * OBJ_DESCRIPTOR lists both fields, and serializeCreatedAtDocument visits them in that order and
 * leaves out any that is null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreatedAt
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val AFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("after"))
private val BEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("before"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AFTER_DESCRIPTOR)
    field(BEFORE_DESCRIPTOR)
}

internal fun serializeCreatedAtDocument(serializer: Serializer, input: CreatedAt) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // EPOCH_SECONDS sets the wire form of both timestamps. The after and before fields must
        // use the same format, or the server would read one of the two bounds differently.
        input.after?.let { field(AFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.before?.let { field(BEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}

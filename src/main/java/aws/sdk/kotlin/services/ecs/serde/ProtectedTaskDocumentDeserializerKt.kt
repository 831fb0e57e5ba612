/*
 * Builds a ProtectedTask from one object read through the generic Deserializer. For each field it
 * finds the next known index, converts the value, stores it on the builder, and skips any unknown
 * key. After the object ends, correctErrors is applied and then build produces the result.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ProtectedTask
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val EXPIRATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expirationDate"))

private val PROTECTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("protectionEnabled"))

private val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EXPIRATIONDATE_DESCRIPTOR)
    field(PROTECTIONENABLED_DESCRIPTOR)
    field(TASKARN_DESCRIPTOR)
}

fun deserializeProtectedTaskDocument(deserializer: Deserializer): ProtectedTask {
    val builder = ProtectedTask.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as epoch seconds, so the payload must carry a number such
                // as 90, meaning 90 seconds past the Unix epoch, and not a formatted date string.
                EXPIRATIONDATE_DESCRIPTOR.index -> builder.expirationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PROTECTIONENABLED_DESCRIPTOR.index -> builder.protectionEnabled = deserializeBoolean()
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                // A null index ends the loop once the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

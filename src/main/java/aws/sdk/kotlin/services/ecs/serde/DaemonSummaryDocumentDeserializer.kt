/*
 * Reads a JSON object into a DaemonSummary through its builder. Each reported field index picks a
 * conversion: strings are copied, createdAt and updatedAt are parsed as epoch seconds, and status
 * is mapped through DaemonStatus.fromValue. Unknown keys are skipped, the loop ends at the end of
 * the object, and the builder is corrected and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonStatus
import aws.sdk.kotlin.services.ecs.model.DaemonSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
private val DAEMONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonArn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATEDAT_DESCRIPTOR)
    field(DAEMONARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

internal fun deserializeDaemonSummaryDocument(deserializer: Deserializer): DaemonSummary {
    val builder = DaemonSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps use EPOCH_SECONDS, so 0 reads as the epoch itself.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DAEMONARN_DESCRIPTOR.index -> builder.daemonArn = deserializeString()
                // The Enum field is read as a string, and DaemonStatus.fromValue chooses the value
                // for any string it receives.
                STATUS_DESCRIPTOR.index -> builder.status = DaemonStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied after parsing and before build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object into a DaemonDeploymentSummary through its builder. The loop asks for the
 * next field index, converts the value by its kind and assigns it, and stops when no field is
 * left. Strings are copied as read, the four timestamps are parsed as epoch seconds, and status is
 * turned into a DaemonDeploymentStatus from its string form. Keys not in OBJ_DESCRIPTOR are
 * skipped, and after the loop the builder is corrected and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentStatus
import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
private val DAEMONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonArn"))
private val DAEMONDEPLOYMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonDeploymentArn"))
private val FINISHEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("finishedAt"))
private val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
/**
 * status is declared as Enum but is read on the wire as a plain string; the conversion happens in
 * the match below.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
private val STOPPEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stoppedAt"))
private val TARGETDAEMONREVISIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetDaemonRevisionArn"))
/**
 * Each field must be registered here for its index to be reported. A key that is left out of this
 * list falls to skipValue and never reaches the builder, even if a branch below names it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTERARN_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(DAEMONARN_DESCRIPTOR)
    field(DAEMONDEPLOYMENTARN_DESCRIPTOR)
    field(FINISHEDAT_DESCRIPTOR)
    field(STARTEDAT_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSREASON_DESCRIPTOR)
    field(STOPPEDAT_DESCRIPTOR)
    field(TARGETDAEMONREVISIONARN_DESCRIPTOR)
}

internal fun deserializeDaemonDeploymentSummaryDocument(deserializer: Deserializer): DaemonDeploymentSummary {
    val builder = DaemonDeploymentSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                // createdAt, finishedAt, startedAt and stoppedAt all use EPOCH_SECONDS. A numeric
                // value such as 1.5 is read as one and a half seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DAEMONARN_DESCRIPTOR.index -> builder.daemonArn = deserializeString()
                DAEMONDEPLOYMENTARN_DESCRIPTOR.index -> builder.daemonDeploymentArn = deserializeString()
                FINISHEDAT_DESCRIPTOR.index -> builder.finishedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // DaemonDeploymentStatus.fromValue decides the result for any status string,
                // including ones it does not list.
                STATUS_DESCRIPTOR.index -> builder.status = DaemonDeploymentStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                STOPPEDAT_DESCRIPTOR.index -> builder.stoppedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TARGETDAEMONREVISIONARN_DESCRIPTOR.index -> builder.targetDaemonRevisionArn = deserializeString()
                // The loop ends only when findNextFieldIndex reports no further field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop and before build, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}

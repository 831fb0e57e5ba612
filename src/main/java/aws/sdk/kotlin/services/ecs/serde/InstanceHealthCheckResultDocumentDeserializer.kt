/*
 * Reads a JSON object into an InstanceHealthCheckResult made of two timestamps, two enum-typed
 * values and a free-text reason. Each key returned by findNextFieldIndex is matched against the
 * descriptor indexes and decoded straight into the builder. Absent keys leave their properties
 * unset, and unknown keys are skipped. Once the object ends, the builder goes through
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckResult
import aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckState
import aws.sdk.kotlin.services.ecs.model.InstanceHealthCheckType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The descriptor only marks the field as a timestamp; the wire format is fixed at the read site in
 * the loop below.
 */
private val LASTSTATUSCHANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStatusChange"))

private val LASTUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdated"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(LASTSTATUSCHANGE_DESCRIPTOR)
    field(LASTUPDATED_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSREASON_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

public fun deserializeInstanceHealthCheckResultDocument(deserializer: Deserializer): InstanceHealthCheckResult {
    val builder = InstanceHealthCheckResult.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are read as epoch seconds, so a number such as 1700000000
                // becomes the Instant that many seconds after the Unix epoch.
                LASTSTATUSCHANGE_DESCRIPTOR.index -> builder.lastStatusChange = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATED_DESCRIPTOR.index -> builder.lastUpdated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // status and type follow the same pattern: read a string, then pass it to their
                // own enum type's fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = InstanceHealthCheckState.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = InstanceHealthCheckType.fromValue(deserializeString())
                // A null index marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

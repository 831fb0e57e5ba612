/*
 * Reads one JSON object into a ManagedListenerRule by looking up each key among the field
 * descriptors registered in OBJ_DESCRIPTOR, copying known values onto a builder and skipping the
 * rest. Once the object ends, the builder goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedListenerRule
import aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
/**
 * The Timestamp kind is read below as epoch seconds, so a value of 1.5 becomes an instant 1.5
 * seconds after the epoch.
 */
private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSREASON_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

public fun deserializeManagedListenerRuleDocument(deserializer: Deserializer): ManagedListenerRule {
    val builder = ManagedListenerRule.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object has ended, and that null is the only
            // exit from this loop. Keys with no descriptor in OBJ_DESCRIPTOR reach skipValue, so
            // extra fields in the input are ignored rather than causing a failure.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ManagedResourceStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields missing from the input were never assigned, so they keep the builder's own values
    // when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}

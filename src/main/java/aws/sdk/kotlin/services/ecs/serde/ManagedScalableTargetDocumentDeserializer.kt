/*
 * Reads one JSON object into a ManagedScalableTarget. The descriptors name the six keys the object
 * can carry. deserializeManagedScalableTargetDocument walks the object's keys, stores each
 * recognised value in a builder and then builds the result. The Deserializer comes from the
 * caller, so the object can sit inside a larger document that the caller is still reading.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus
import aws.sdk.kotlin.services.ecs.model.ManagedScalableTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
private val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxCapacity"))
private val MINCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minCapacity"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
/**
 * Each field() call gives its descriptor the next index in this block. findNextFieldIndex reports
 * that same index for a matching key, and the when branches below compare against it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(MAXCAPACITY_DESCRIPTOR)
    field(MINCAPACITY_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSREASON_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

internal fun deserializeManagedScalableTargetDocument(deserializer: Deserializer): ManagedScalableTarget {
    val builder = ManagedScalableTarget.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which stops the loop. A
            // key that has no descriptor here falls to else, and skipValue discards its whole
            // value, including any nested content. If a key repeats, the later value overwrites
            // the earlier one in the builder.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                MAXCAPACITY_DESCRIPTOR.index -> builder.maxCapacity = deserializeInt()
                MINCAPACITY_DESCRIPTOR.index -> builder.minCapacity = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = ManagedResourceStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // updatedAt arrives as a count of seconds since the epoch. For example, 1.5
                // becomes an Instant one and a half seconds after the epoch.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is passed through correctErrors and then built, whichever subset of keys
    // appeared. This also happens for an empty object, where no field is set.
    builder.correctErrors()
    return builder.build()
}

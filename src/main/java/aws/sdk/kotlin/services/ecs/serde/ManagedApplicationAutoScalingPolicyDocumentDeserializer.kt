/*
 * Reads one JSON object into a ManagedApplicationAutoScalingPolicy. The descriptors map seven JSON
 * keys to wire kinds. deserializeManagedApplicationAutoScalingPolicyDocument loops over the
 * object's keys, sets the matching builder property for each one, skips unknown keys, and builds
 * the result when the object ends. A field absent from the JSON is never set on the builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedApplicationAutoScalingPolicy
import aws.sdk.kotlin.services.ecs.model.ManagedResourceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

private val METRIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metric"))

private val POLICYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyType"))

/**
 * This is declared as an Enum kind but is read as a string and converted through
 * ManagedResourceStatus.fromValue.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))

/**
 * The value is read as a Double, so a JSON number written as 75 or as 75.0 becomes 75.0.
 */
private val TARGETVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("targetValue"))

private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(METRIC_DESCRIPTOR)
    field(POLICYTYPE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSREASON_DESCRIPTOR)
    field(TARGETVALUE_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

internal fun deserializeManagedApplicationAutoScalingPolicyDocument(deserializer: Deserializer): ManagedApplicationAutoScalingPolicy {
    val builder = ManagedApplicationAutoScalingPolicy.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one key. A repeated key runs its branch again, and the later value
            // overwrites the earlier one on the builder.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                METRIC_DESCRIPTOR.index -> builder.metric = deserializeString()
                POLICYTYPE_DESCRIPTOR.index -> builder.policyType = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ManagedResourceStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                TARGETVALUE_DESCRIPTOR.index -> builder.targetValue = deserializeDouble()
                // updatedAt uses epoch seconds, so 1.5 becomes an instant one and a half seconds
                // after the Unix epoch.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // null marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        builder.build()
    }
}

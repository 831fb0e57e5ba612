/*
 * Reads one JSON object into a ManagedScaling. Five descriptors give the known keys and their wire
 * kinds. deserializeManagedScalingDocument loops over the object's keys, sets one builder property
 * per recognised key and skips unknown ones. It then builds the result from whatever was found.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedScaling
import aws.sdk.kotlin.services.ecs.model.ManagedScalingStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val INSTANCEWARMUPPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("instanceWarmupPeriod"))
private val MAXIMUMSCALINGSTEPSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumScalingStepSize"))
private val MINIMUMSCALINGSTEPSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimumScalingStepSize"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val TARGETCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetCapacity"))
/**
 * The index of each descriptor comes from its position in this block. The when in
 * deserializeManagedScalingDocument matches keys through those indices.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(INSTANCEWARMUPPERIOD_DESCRIPTOR)
    field(MAXIMUMSCALINGSTEPSIZE_DESCRIPTOR)
    field(MINIMUMSCALINGSTEPSIZE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TARGETCAPACITY_DESCRIPTOR)
}

internal fun deserializeManagedScalingDocument(deserializer: Deserializer): ManagedScaling {
    val builder = ManagedScaling.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop ends when findNextFieldIndex returns null at the object's end. Unknown keys
            // are consumed by skipValue so that reading stays aligned on the next key. A repeated
            // key leaves its last value in the builder.
            when (findNextFieldIndex()) {
                INSTANCEWARMUPPERIOD_DESCRIPTOR.index -> builder.instanceWarmupPeriod = deserializeInt()
                MAXIMUMSCALINGSTEPSIZE_DESCRIPTOR.index -> builder.maximumScalingStepSize = deserializeInt()
                MINIMUMSCALINGSTEPSIZE_DESCRIPTOR.index -> builder.minimumScalingStepSize = deserializeInt()
                // status is read as a plain string and mapped to ManagedScalingStatus through
                // fromValue. How unlisted strings are handled is decided by that enum's code.
                STATUS_DESCRIPTOR.index -> builder.status = ManagedScalingStatus.fromValue(deserializeString())
                TARGETCAPACITY_DESCRIPTOR.index -> builder.targetCapacity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, even when the object was empty and no property was set.
    builder.correctErrors()
    return builder.build()
}

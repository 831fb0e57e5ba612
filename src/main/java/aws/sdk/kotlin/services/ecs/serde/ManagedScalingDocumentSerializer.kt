/*
 * Writes a ManagedScaling value as a JSON object through the smithy Serializer. Five field
 * descriptors give each property its JSON name and kind, and OBJ_DESCRIPTOR groups them.
 * serializeManagedScalingDocument opens the struct, writes each property that is set and then
 * closes it.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedScaling
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val INSTANCEWARMUPPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("instanceWarmupPeriod"))

private val MAXIMUMSCALINGSTEPSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximumScalingStepSize"))

private val MINIMUMSCALINGSTEPSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimumScalingStepSize"))

/**
 * Declared as Enum kind, so the function below writes the status by its value string rather than
 * as the enum object.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val TARGETCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetCapacity"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(INSTANCEWARMUPPERIOD_DESCRIPTOR)
    field(MAXIMUMSCALINGSTEPSIZE_DESCRIPTOR)
    field(MINIMUMSCALINGSTEPSIZE_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TARGETCAPACITY_DESCRIPTOR)
}

/**
 * Null properties are left out of the object, so a ManagedScaling with only targetCapacity = 100
 * gives an object holding just targetCapacity.
 */
internal fun serializeManagedScalingDocument(serializer: Serializer, input: ManagedScaling) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.status?.let { field0 ->
        objSerializer.field(STATUS_DESCRIPTOR, field0.value)
    }
    input.targetCapacity?.let { field1 ->
        objSerializer.field(TARGETCAPACITY_DESCRIPTOR, field1)
    }
    input.minimumScalingStepSize?.let { field2 ->
        objSerializer.field(MINIMUMSCALINGSTEPSIZE_DESCRIPTOR, field2)
    }
    input.maximumScalingStepSize?.let { field3 ->
        objSerializer.field(MAXIMUMSCALINGSTEPSIZE_DESCRIPTOR, field3)
    }
    input.instanceWarmupPeriod?.let { field4 ->
        objSerializer.field(INSTANCEWARMUPPERIOD_DESCRIPTOR, field4)
    }
    // Every beginStruct needs this matching call to close the object after the last field is
    // written.
    objSerializer.endStruct()
}

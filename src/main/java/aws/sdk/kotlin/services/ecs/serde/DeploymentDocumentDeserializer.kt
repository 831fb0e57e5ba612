/*
 * Reads one deployment JSON object from a shared Deserializer into a Deployment. Thirteen keys are
 * recognised: integer counts, two timestamps, two enums and several strings. There are no nested
 * objects or lists, so the loop never calls another document reader. Keys outside these thirteen
 * are skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Deployment
import aws.sdk.kotlin.services.ecs.model.DeploymentRolloutState
import aws.sdk.kotlin.services.ecs.model.LaunchType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * createdAt and updatedAt are Timestamp descriptors. The matching branches below parse them as
 * epoch seconds.
 */
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
private val DESIREDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("desiredCount"))
private val FAILEDTASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failedTasks"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
private val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("launchType"))
private val PENDINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pendingCount"))
private val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformVersion"))
private val ROLLOUTSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("rolloutState"))
private val ROLLOUTSTATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rolloutStateReason"))
private val RUNNINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningCount"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
private val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))
private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATEDAT_DESCRIPTOR)
    field(DESIREDCOUNT_DESCRIPTOR)
    field(FAILEDTASKS_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(LAUNCHTYPE_DESCRIPTOR)
    field(PENDINGCOUNT_DESCRIPTOR)
    field(PLATFORMVERSION_DESCRIPTOR)
    field(ROLLOUTSTATE_DESCRIPTOR)
    field(ROLLOUTSTATEREASON_DESCRIPTOR)
    field(RUNNINGCOUNT_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TASKDEFINITION_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

internal fun deserializeDeploymentDocument(deserializer: Deserializer): Deployment {
    val builder = Deployment.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // With EPOCH_SECONDS the JSON value is a number of seconds since the Unix epoch
                // and may be fractional. For example, 1.5 means one and a half seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Counts are copied without cross-checks, so desiredCount, pendingCount,
                // runningCount and failedTasks need not agree with one another.
                DESIREDCOUNT_DESCRIPTOR.index -> builder.desiredCount = deserializeInt()
                FAILEDTASKS_DESCRIPTOR.index -> builder.failedTasks = deserializeInt()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // launchType and rolloutState are strings mapped through their enum fromValue
                // functions. status is kept as a plain string.
                LAUNCHTYPE_DESCRIPTOR.index -> builder.launchType = LaunchType.fromValue(deserializeString())
                PENDINGCOUNT_DESCRIPTOR.index -> builder.pendingCount = deserializeInt()
                PLATFORMVERSION_DESCRIPTOR.index -> builder.platformVersion = deserializeString()
                ROLLOUTSTATE_DESCRIPTOR.index -> builder.rolloutState = DeploymentRolloutState.fromValue(deserializeString())
                ROLLOUTSTATEREASON_DESCRIPTOR.index -> builder.rolloutStateReason = deserializeString()
                RUNNINGCOUNT_DESCRIPTOR.index -> builder.runningCount = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TASKDEFINITION_DESCRIPTOR.index -> builder.taskDefinition = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // null marks the end of the object. Any key not registered in OBJ_DESCRIPTOR goes
                // to skipValue, and a repeated key overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

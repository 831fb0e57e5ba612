/*
 * Reads a TaskSet from a JSON object covering 18 members: strings, integer counts, two
 * epoch-seconds timestamps, two enums, a nested scale object and a list of tags. One loop
 * dispatches each key by its descriptor index. Nested values are read by deserializeScaleDocument
 * and deserializeTagDocument on the same deserializer, so the outer loop resumes right after each
 * nested value. Unknown keys are skipped, the loop ends when the object does, and correctErrors
 * then build produce the model.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.LaunchType
import aws.sdk.kotlin.services.ecs.model.StabilityStatus
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.sdk.kotlin.services.ecs.model.TaskSet
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
private val COMPUTEDDESIREDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("computedDesiredCount"))
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
private val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalId"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
private val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("launchType"))
private val PENDINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pendingCount"))
private val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformVersion"))
private val RUNNINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningCount"))
private val SCALE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scale"))
private val SERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceArn"))
private val STABILITYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("stabilityStatus"))
private val STARTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startedBy"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
private val TASKDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinition"))
private val TASKSETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskSetArn"))
private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
/**
 * A key is recognized by the loop below only if its descriptor is registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTERARN_DESCRIPTOR)
    field(COMPUTEDDESIREDCOUNT_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(EXTERNALID_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(LAUNCHTYPE_DESCRIPTOR)
    field(PENDINGCOUNT_DESCRIPTOR)
    field(PLATFORMVERSION_DESCRIPTOR)
    field(RUNNINGCOUNT_DESCRIPTOR)
    field(SCALE_DESCRIPTOR)
    field(SERVICEARN_DESCRIPTOR)
    field(STABILITYSTATUS_DESCRIPTOR)
    field(STARTEDBY_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TASKDEFINITION_DESCRIPTOR)
    field(TASKSETARN_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

internal fun deserializeTaskSetDocument(deserializer: Deserializer): TaskSet {
    val builder = TaskSet.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                COMPUTEDDESIREDCOUNT_DESCRIPTOR.index -> builder.computedDesiredCount = deserializeInt()
                // Both createdAt and updatedAt are read as epoch seconds, so a JSON number such as
                // 60 becomes an instant one minute after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXTERNALID_DESCRIPTOR.index -> builder.externalId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The enum is read as a plain string and turned into LaunchType by fromValue.
                // stabilityStatus below follows the same path with StabilityStatus.
                LAUNCHTYPE_DESCRIPTOR.index -> builder.launchType = LaunchType.fromValue(deserializeString())
                PENDINGCOUNT_DESCRIPTOR.index -> builder.pendingCount = deserializeInt()
                PLATFORMVERSION_DESCRIPTOR.index -> builder.platformVersion = deserializeString()
                RUNNINGCOUNT_DESCRIPTOR.index -> builder.runningCount = deserializeInt()
                // The shared deserializer lets the nested reader consume the whole scale object
                // before the loop asks for the next outer key.
                SCALE_DESCRIPTOR.index -> builder.scale = deserializeScaleDocument(deserializer)
                SERVICEARN_DESCRIPTOR.index -> builder.serviceArn = deserializeString()
                STABILITYSTATUS_DESCRIPTOR.index -> builder.stabilityStatus = StabilityStatus.fromValue(deserializeString())
                STARTEDBY_DESCRIPTOR.index -> builder.startedBy = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Each array gets a new list, so an empty array yields an empty list. That differs
                // from an absent key, which leaves tags unset. A repeated "tags" key replaces the
                // earlier list rather than appending to it.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        // A JSON null inside the array stops the whole read with a
                        // DeserializationException. For example, [{"key":"a"}, null] fails on its
                        // second element instead of skipping it.
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'tags'.") }
                        col0.add(el0)
                    }
                    col0
                }
                TASKDEFINITION_DESCRIPTOR.index -> builder.taskDefinition = deserializeString()
                TASKSETARN_DESCRIPTOR.index -> builder.taskSetArn = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The loop exits only here, when the object has no more keys. Every other branch
                // assigns or skips a value and loops again.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once, after all 18 members may have been set, and before build.
    builder.correctErrors()
    return builder.build()
}

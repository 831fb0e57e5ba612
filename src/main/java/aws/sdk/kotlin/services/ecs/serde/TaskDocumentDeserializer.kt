package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Attachment
import aws.sdk.kotlin.services.ecs.model.Container
import aws.sdk.kotlin.services.ecs.model.LaunchType
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.sdk.kotlin.services.ecs.model.Task
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attachments"))
private val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
private val CONTAINERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstanceArn"))
private val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
private val DESIREDSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desiredStatus"))
private val ENABLEEXECUTECOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableExecuteCommand"))
private val GROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("group"))
private val LASTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastStatus"))
private val LAUNCHTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("launchType"))
private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
private val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformVersion"))
private val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
private val STARTEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startedBy"))
private val STOPPEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stoppedAt"))
private val STOPPEDREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stoppedReason"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
private val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))
private val TASKDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinitionArn"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ATTACHMENTS_DESCRIPTOR)
    field(AVAILABILITYZONE_DESCRIPTOR)
    field(CLUSTERARN_DESCRIPTOR)
    field(CONTAINERINSTANCEARN_DESCRIPTOR)
    field(CONTAINERS_DESCRIPTOR)
    field(CPU_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(DESIREDSTATUS_DESCRIPTOR)
    field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
    field(GROUP_DESCRIPTOR)
    field(LASTSTATUS_DESCRIPTOR)
    field(LAUNCHTYPE_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(PLATFORMVERSION_DESCRIPTOR)
    field(STARTEDAT_DESCRIPTOR)
    field(STARTEDBY_DESCRIPTOR)
    field(STOPPEDAT_DESCRIPTOR)
    field(STOPPEDREASON_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TASKARN_DESCRIPTOR)
    field(TASKDEFINITIONARN_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

internal fun deserializeTaskDocument(deserializer: Deserializer): Task {
    val builder = Task.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ATTACHMENTS_DESCRIPTOR.index -> builder.attachments = deserializer.deserializeList(ATTACHMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Attachment>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeAttachmentDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'attachments'.") }
                        col0.add(el0)
                    }
                    col0
                }
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CONTAINERINSTANCEARN_DESCRIPTOR.index -> builder.containerInstanceArn = deserializeString()
                CONTAINERS_DESCRIPTOR.index -> builder.containers = deserializer.deserializeList(CONTAINERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Container>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeContainerDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'containers'.") }
                        col0.add(el0)
                    }
                    col0
                }
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeString()
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESIREDSTATUS_DESCRIPTOR.index -> builder.desiredStatus = deserializeString()
                ENABLEEXECUTECOMMAND_DESCRIPTOR.index -> builder.enableExecuteCommand = deserializeBoolean()
                GROUP_DESCRIPTOR.index -> builder.group = deserializeString()
                LASTSTATUS_DESCRIPTOR.index -> builder.lastStatus = deserializeString()
                LAUNCHTYPE_DESCRIPTOR.index -> builder.launchType = LaunchType.fromValue(deserializeString())
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeString()
                PLATFORMVERSION_DESCRIPTOR.index -> builder.platformVersion = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTEDBY_DESCRIPTOR.index -> builder.startedBy = deserializeString()
                STOPPEDAT_DESCRIPTOR.index -> builder.stoppedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STOPPEDREASON_DESCRIPTOR.index -> builder.stoppedReason = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'tags'.") }
                        col0.add(el0)
                    }
                    col0
                }
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                TASKDEFINITIONARN_DESCRIPTOR.index -> builder.taskDefinitionArn = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

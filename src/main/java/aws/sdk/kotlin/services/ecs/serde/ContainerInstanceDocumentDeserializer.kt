/*
 * Turns one JSON object from an ECS response into a ContainerInstance model. The file-level field
 * descriptors pair each JSON key with the kind of value expected, and OBJ_DESCRIPTOR registers
 * them so the struct reader can match incoming keys. deserializeContainerInstanceDocument then
 * walks the object's fields in whatever order they arrive and writes each value into a
 * ContainerInstance.Builder. Nested objects and list elements are handed to other document
 * deserializers, which read from the same Deserializer, so each call consumes exactly its own
 * value before control returns to the loop.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AgentUpdateStatus
import aws.sdk.kotlin.services.ecs.model.Attachment
import aws.sdk.kotlin.services.ecs.model.Attribute
import aws.sdk.kotlin.services.ecs.model.ContainerInstance
import aws.sdk.kotlin.services.ecs.model.Resource
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each JSON name must match the wire key exactly, because a key that matches no registered
 * descriptor falls through to skipValue and is dropped.
 */
private val AGENTCONNECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("agentConnected"))
private val AGENTUPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentUpdateStatus"))
private val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attachments"))
private val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
private val CAPACITYPROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityProviderName"))
private val CONTAINERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstanceArn"))
private val EC2INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2InstanceId"))
private val HEALTHSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthStatus"))
private val PENDINGTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pendingTasksCount"))
/**
 * Read with TimestampFormat.EPOCH_SECONDS further down, so a numeric value of 60 becomes the
 * instant one minute after the Unix epoch.
 */
private val REGISTEREDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("registeredAt"))
private val REGISTEREDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("registeredResources"))
private val REMAININGRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("remainingResources"))
private val RUNNINGTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningTasksCount"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
private val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
/**
 * version is read with deserializeLong, while pendingTasksCount and runningTasksCount are read
 * with deserializeInt.
 */
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
private val VERSIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("versionInfo"))

/**
 * Only descriptors registered here can be reported by findNextFieldIndex, so a descriptor declared
 * above but left out of this block would never be matched and its value would be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AGENTCONNECTED_DESCRIPTOR)
    field(AGENTUPDATESTATUS_DESCRIPTOR)
    field(ATTACHMENTS_DESCRIPTOR)
    field(ATTRIBUTES_DESCRIPTOR)
    field(CAPACITYPROVIDERNAME_DESCRIPTOR)
    field(CONTAINERINSTANCEARN_DESCRIPTOR)
    field(EC2INSTANCEID_DESCRIPTOR)
    field(HEALTHSTATUS_DESCRIPTOR)
    field(PENDINGTASKSCOUNT_DESCRIPTOR)
    field(REGISTEREDAT_DESCRIPTOR)
    field(REGISTEREDRESOURCES_DESCRIPTOR)
    field(REMAININGRESOURCES_DESCRIPTOR)
    field(RUNNINGTASKSCOUNT_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(STATUSREASON_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
    field(VERSIONINFO_DESCRIPTOR)
}

/**
 * Reads one ContainerInstance object from the deserializer's current position. Keys may appear in
 * any order, and a repeated key overwrites the earlier value on the builder. Keys not described
 * above are skipped, and absent keys leave the builder field unset.
 */
public fun deserializeContainerInstanceDocument(deserializer: Deserializer): ContainerInstance {
    val builder = ContainerInstance.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch exit the loop from inside the when.
        loop@while (true) {
            when(findNextFieldIndex()) {
                AGENTCONNECTED_DESCRIPTOR.index -> builder.agentConnected = deserializeBoolean()
                // The raw string goes through AgentUpdateStatus.fromValue rather than being stored
                // directly.
                AGENTUPDATESTATUS_DESCRIPTOR.index -> builder.agentUpdateStatus = AgentUpdateStatus.fromValue(deserializeString())
                // The list is opened with the same descriptor that matched the key, and each
                // element is read by deserializeAttachmentDocument, which consumes one nested
                // object. An empty JSON array gives an empty list rather than leaving the field
                // unset.
                ATTACHMENTS_DESCRIPTOR.index -> builder.attachments = deserializer.deserializeList(ATTACHMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Attachment>()
                    while (hasNextElement()) {
                        // A null element stops the whole deserialization with
                        // DeserializationException instead of being skipped. As a result, a list
                        // that is built never holds null entries.
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'attachments'.") }
                        val el0 = deserializeAttachmentDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<Attribute>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'attributes'.") }
                        val el0 = deserializeAttributeDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                CAPACITYPROVIDERNAME_DESCRIPTOR.index -> builder.capacityProviderName = deserializeString()
                CONTAINERINSTANCEARN_DESCRIPTOR.index -> builder.containerInstanceArn = deserializeString()
                EC2INSTANCEID_DESCRIPTOR.index -> builder.ec2InstanceId = deserializeString()
                // The nested healthStatus object is read entirely by its own deserializer before
                // the loop asks for the next field.
                HEALTHSTATUS_DESCRIPTOR.index -> builder.healthStatus = deserializeContainerInstanceHealthStatusDocument(deserializer)
                PENDINGTASKSCOUNT_DESCRIPTOR.index -> builder.pendingTasksCount = deserializeInt()
                REGISTEREDAT_DESCRIPTOR.index -> builder.registeredAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // registeredResources and remainingResources share the Resource element reader and
                // differ only in their descriptor and error text.
                REGISTEREDRESOURCES_DESCRIPTOR.index -> builder.registeredResources = deserializer.deserializeList(REGISTEREDRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<Resource>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'registeredResources'.") }
                        val el0 = deserializeResourceDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                REMAININGRESOURCES_DESCRIPTOR.index -> builder.remainingResources = deserializer.deserializeList(REMAININGRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<Resource>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'remainingResources'.") }
                        val el0 = deserializeResourceDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                RUNNINGTASKSCOUNT_DESCRIPTOR.index -> builder.runningTasksCount = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // Tags follow the same pattern, with each element read by deserializeTagDocument.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'tags'.") }
                        val el0 = deserializeTagDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                VERSIONINFO_DESCRIPTOR.index -> builder.versionInfo = deserializeVersionInfoDocument(deserializer)
                // A null index means the object has no more fields, so the loop ends. Any other
                // index not listed in the when is skipped with skipValue, which consumes the value
                // so the next findNextFieldIndex starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build, so any adjustment it makes to the
    // collected fields is part of the returned ContainerInstance.
    return builder.correctErrors()
        .build()
}

/*
 * Reads one JSON object describing an ECS container instance from a smithy Deserializer and
 * returns a built ContainerInstance. Each field descriptor pairs a JSON key with its serial kind,
 * and all of them are registered in one object descriptor. The struct loop then matches each key's
 * index to a builder assignment. Nested objects and list elements go to per-type document
 * deserializers that read from the same deserializer, so each must consume exactly its own value
 * for the loop to resume at the next key. Keys absent from the input leave the matching builder
 * property unset.
 */
package aws.sdk.kotlin.services.ecs.transform

import aws.sdk.kotlin.services.ecs.model.AgentUpdateStatus
import aws.sdk.kotlin.services.ecs.model.Attachment
import aws.sdk.kotlin.services.ecs.model.Attribute
import aws.sdk.kotlin.services.ecs.model.ContainerInstance
import aws.sdk.kotlin.services.ecs.model.Resource
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The deserializer must be positioned at the start of the object, and on return the whole object
 * has been consumed, including any keys this function does not map.
 */
internal fun deserializeContainerInstanceDocument(deserializer: Deserializer): ContainerInstance {
    val builder = ContainerInstance.Builder()
    // Descriptors are built fresh on every call, and the index compared in the when branches below
    // is the one each descriptor carries after it is registered with OBJ_DESCRIPTOR.
    val AGENTCONNECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("agentConnected"))
    val AGENTUPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentUpdateStatus"))
    val ATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attachments"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val CAPACITYPROVIDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityProviderName"))
    val CONTAINERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstanceArn"))
    val EC2INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2InstanceId"))
    val HEALTHSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthStatus"))
    val PENDINGTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("pendingTasksCount"))
    val REGISTEREDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("registeredAt"))
    val REGISTEREDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("registeredResources"))
    val REMAININGRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("remainingResources"))
    val RUNNINGTASKSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runningTasksCount"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("version"))
    val VERSIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("versionInfo"))
    // Every descriptor tested in the loop must be registered here; a key whose descriptor was left
    // out would not be matched and would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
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
    // Inside this block the calls without a receiver read from the struct's field iterator, while
    // the nested helpers are handed the outer deserializer directly.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex advances to the next key and yields that key's descriptor index, or
        // null once the object has no more keys.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AGENTCONNECTED_DESCRIPTOR.index -> builder.agentConnected = deserializeBoolean()
                // The enum arrives as a plain string, and AgentUpdateStatus.fromValue maps that
                // text to the model type.
                AGENTUPDATESTATUS_DESCRIPTOR.index -> builder.agentUpdateStatus = AgentUpdateStatus.fromValue(deserializeString())
                // Null elements are consumed with deserializeNull and dropped, so an array of
                // attachment, null, attachment yields a list of two. An empty array yields an
                // empty list rather than leaving the property unset.
                ATTACHMENTS_DESCRIPTOR.index -> builder.attachments = deserializer.deserializeList(ATTACHMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Attachment>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeAttachmentDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<Attribute>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeAttributeDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                CAPACITYPROVIDERNAME_DESCRIPTOR.index -> builder.capacityProviderName = deserializeString()
                CONTAINERINSTANCEARN_DESCRIPTOR.index -> builder.containerInstanceArn = deserializeString()
                EC2INSTANCEID_DESCRIPTOR.index -> builder.ec2InstanceId = deserializeString()
                // healthStatus and versionInfo are nested objects, so they are delegated whole to
                // their own document deserializers rather than read field by field here.
                HEALTHSTATUS_DESCRIPTOR.index -> builder.healthStatus = deserializeContainerInstanceHealthStatusDocument(deserializer)
                PENDINGTASKSCOUNT_DESCRIPTOR.index -> builder.pendingTasksCount = deserializeInt()
                // The timestamp is read as text and parsed as epoch seconds, so a value such as
                // 1.5 keeps its half-second fraction instead of being truncated by an integer
                // read.
                REGISTEREDAT_DESCRIPTOR.index -> builder.registeredAt = Instant.fromEpochSeconds(deserializeString())
                // registeredResources and remainingResources share deserializeResourceDocument,
                // but each branch builds its own new list, so the two properties never share one
                // collection.
                REGISTEREDRESOURCES_DESCRIPTOR.index -> builder.registeredResources = deserializer.deserializeList(REGISTEREDRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<Resource>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeResourceDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                REMAININGRESOURCES_DESCRIPTOR.index -> builder.remainingResources = deserializer.deserializeList(REMAININGRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<Resource>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeResourceDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                RUNNINGTASKSCOUNT_DESCRIPTOR.index -> builder.runningTasksCount = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // version is read as a Long, while the task counts above are read as Int.
                VERSION_DESCRIPTOR.index -> builder.version = deserializeLong()
                VERSIONINFO_DESCRIPTOR.index -> builder.versionInfo = deserializeVersionInfoDocument(deserializer)
                // A null index means the object is exhausted, and the label lets the break exit
                // the while loop from inside the when. Any other index falls to skipValue, which
                // consumes the unmapped value so the next findNextFieldIndex starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder holds whatever the loop assigned, so a property whose key never appeared stays
    // unset in the result, and a key that appeared twice keeps its last value.
    return builder.build()
}

/*
 * Builds a DaemonTaskDefinition from one JSON object by walking its fields through the
 * smithy-kotlin Deserializer. Each field has a private descriptor, and all of them are gathered
 * into OBJ_DESCRIPTOR, which drives the struct walk. Scalars are copied into a
 * DaemonTaskDefinition.Builder as they arrive. The two list fields hand each element to
 * deserializeDaemonContainerDefinitionDocument or deserializeDaemonVolumeDocument, which read from
 * the same deserializer. The builder is finished only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition
import aws.sdk.kotlin.services.ecs.model.DaemonIpcMode
import aws.sdk.kotlin.services.ecs.model.DaemonPidMode
import aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinition
import aws.sdk.kotlin.services.ecs.model.DaemonTaskDefinitionStatus
import aws.sdk.kotlin.services.ecs.model.DaemonVolume
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The JSON names here must match the keys in the payload exactly, since a key with no matching
 * descriptor falls through to skipValue and is dropped.
 */
private val CONTAINERDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerDefinitions"))
private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))
private val DAEMONTASKDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonTaskDefinitionArn"))
private val DELETEREQUESTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deleteRequestedAt"))
private val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
private val FAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("family"))
private val IPCMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ipcMode"))
private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))
private val PIDMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("pidMode"))
private val REGISTEREDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("registeredAt"))
private val REGISTEREDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registeredBy"))
private val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("revision"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val TASKROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskRoleArn"))
private val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))

/**
 * Each descriptor gets its index from being added here, and the when below matches fields by that
 * index, so a descriptor left out of this list could never be matched.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERDEFINITIONS_DESCRIPTOR)
    field(CPU_DESCRIPTOR)
    field(DAEMONTASKDEFINITIONARN_DESCRIPTOR)
    field(DELETEREQUESTEDAT_DESCRIPTOR)
    field(EXECUTIONROLEARN_DESCRIPTOR)
    field(FAMILY_DESCRIPTOR)
    field(IPCMODE_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(PIDMODE_DESCRIPTOR)
    field(REGISTEREDAT_DESCRIPTOR)
    field(REGISTEREDBY_DESCRIPTOR)
    field(REVISION_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TASKROLEARN_DESCRIPTOR)
    field(VOLUMES_DESCRIPTOR)
}

/**
 * Fields absent from the payload are never assigned and keep whatever value the builder started
 * with.
 */
public fun deserializeDaemonTaskDefinitionDocument(deserializer: Deserializer): DaemonTaskDefinition {
    val builder = DaemonTaskDefinition.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads one field per pass in payload order, not descriptor order, and a key that
        // appears twice is simply assigned again, so the later value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are appended in the order they appear in the JSON array, and an empty
                // array yields an empty list rather than leaving the field unset.
                CONTAINERDEFINITIONS_DESCRIPTOR.index -> builder.containerDefinitions = deserializer.deserializeList(CONTAINERDEFINITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<DaemonContainerDefinition>()
                    while (hasNextElement()) {
                        // A null element such as the second entry in [ {...}, null ] aborts the
                        // whole call with this exception instead of being skipped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'containerDefinitions'.")
                        val el0 = deserializeDaemonContainerDefinitionDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }

                CPU_DESCRIPTOR.index -> builder.cpu = deserializeString()

                DAEMONTASKDEFINITIONARN_DESCRIPTOR.index -> builder.daemonTaskDefinitionArn = deserializeString()

                // The number is read as seconds since the Unix epoch, so a value of 90 becomes the
                // instant 90 seconds after it.
                DELETEREQUESTEDAT_DESCRIPTOR.index -> builder.deleteRequestedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()

                FAMILY_DESCRIPTOR.index -> builder.family = deserializeString()

                // The raw text is handed to fromValue, and pidMode and status are converted the
                // same way.
                IPCMODE_DESCRIPTOR.index -> builder.ipcMode = DaemonIpcMode.fromValue(deserializeString())

                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeString()

                PIDMODE_DESCRIPTOR.index -> builder.pidMode = DaemonPidMode.fromValue(deserializeString())

                REGISTEREDAT_DESCRIPTOR.index -> builder.registeredAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                REGISTEREDBY_DESCRIPTOR.index -> builder.registeredBy = deserializeString()

                // Unlike cpu and memory, which stay strings such as "256", revision is read as an
                // Int.
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeInt()

                STATUS_DESCRIPTOR.index -> builder.status = DaemonTaskDefinitionStatus.fromValue(deserializeString())

                TASKROLEARN_DESCRIPTOR.index -> builder.taskRoleArn = deserializeString()

                VOLUMES_DESCRIPTOR.index -> builder.volumes = deserializer.deserializeList(VOLUMES_DESCRIPTOR) {
                    val col0 = mutableListOf<DaemonVolume>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'volumes'.")
                        val el0 = deserializeDaemonVolumeDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }

                // A null index means the object has no more fields, which is the only way out of
                // the loop; unknown keys go to skipValue so they do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop has ended, so it sees every field that was read before build
    // produces the result.
    builder.correctErrors()
    return builder.build()
}

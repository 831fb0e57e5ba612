/*
 * Builds a DaemonRevision from one JSON object by walking its fields with the struct deserializer
 * and routing each matched index to a typed read on the builder. The field types differ: ARNs are
 * read as strings, flags as booleans, and createdAt as an epoch-seconds timestamp. propagateTags
 * is read as a string and mapped to an enum value, and containerImages goes through a nested list
 * reader that parses each element as a container image document. Each descriptor must be
 * registered in OBJ_DESCRIPTOR so its index matches in the loop, and the builder runs
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonContainerImage
import aws.sdk.kotlin.services.ecs.model.DaemonPropagateTags
import aws.sdk.kotlin.services.ecs.model.DaemonRevision
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDaemonRevisionDocument(deserializer: Deserializer): DaemonRevision {
    val builder = DaemonRevision.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The order of keys in the JSON does not matter. If a key repeats, the last value read
            // is the one kept in the builder.
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CONTAINERIMAGES_DESCRIPTOR.index -> builder.containerImages = deserializeContainerImagesList(deserializer)
                // The timestamp is read as a numeric count of seconds since the Unix epoch. For
                // example, 60 becomes one minute after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CRITICAL_DESCRIPTOR.index -> builder.critical = deserializeBoolean()
                DAEMONARN_DESCRIPTOR.index -> builder.daemonArn = deserializeString()
                DAEMONREVISIONARN_DESCRIPTOR.index -> builder.daemonRevisionArn = deserializeString()
                DAEMONTASKDEFINITIONARN_DESCRIPTOR.index -> builder.daemonTaskDefinitionArn = deserializeString()
                ENABLEECSMANAGEDTAGS_DESCRIPTOR.index -> builder.enableEcsManagedTags = deserializeBoolean()
                ENABLEEXECUTECOMMAND_DESCRIPTOR.index -> builder.enableExecuteCommand = deserializeBoolean()
                // The raw string is read first and then passed to DaemonPropagateTags.fromValue to
                // get the enum value stored on the builder.
                PROPAGATETAGS_DESCRIPTOR.index -> builder.propagateTags = DaemonPropagateTags.fromValue(deserializeString())
                // A null index ends the loop once no fields remain. Keys with no descriptor are
                // skipped rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val CLUSTERARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))

private val CONTAINERIMAGES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerImages"))

private val CREATEDAT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))

private val CRITICAL_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("critical"))

private val DAEMONARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonArn"))

private val DAEMONREVISIONARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonRevisionArn"))

private val DAEMONTASKDEFINITIONARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("daemonTaskDefinitionArn"))

private val ENABLEECSMANAGEDTAGS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableECSManagedTags"))

private val ENABLEEXECUTECOMMAND_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableExecuteCommand"))

/**
 * Declared with the Enum kind, although the loop reads it with deserializeString and converts it
 * afterwards.
 */
private val PROPAGATETAGS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))

/**
 * OBJ_DESCRIPTOR is private to this file, so it does not clash with the same-named descriptor in
 * other deserializer files. Adding a new field needs both a field call here and a branch in the
 * loop.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(CLUSTERARN_DESCRIPTOR)
    field(CONTAINERIMAGES_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(CRITICAL_DESCRIPTOR)
    field(DAEMONARN_DESCRIPTOR)
    field(DAEMONREVISIONARN_DESCRIPTOR)
    field(DAEMONTASKDEFINITIONARN_DESCRIPTOR)
    field(ENABLEECSMANAGEDTAGS_DESCRIPTOR)
    field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
    field(PROPAGATETAGS_DESCRIPTOR)
}

/**
 * An empty array gives an empty list. A null element throws DeserializationException naming
 * containerImages, so the list never holds gaps.
 */
private fun deserializeContainerImagesList(deserializer: Deserializer): List<DaemonContainerImage> =
    deserializer.deserializeList(CONTAINERIMAGES_DESCRIPTOR) {
        val coll = mutableListOf<DaemonContainerImage>()
        while (hasNextElement()) {
            val el0 = if (nextHasValue()) deserializeDaemonContainerImageDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'containerImages'.")
            coll.add(el0)
        }
        coll
    }

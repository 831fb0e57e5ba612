/*
 * Reads one task definition object from a JSON response into a TaskDefinition model. The single
 * function opens the object with the object descriptor defined at the end, then keeps asking the
 * struct iterator for the next recognised field. It sends each one, by descriptor index, to a
 * scalar read, an enum conversion, a list loop or a nested document deserializer that shares the
 * same Deserializer. The private descriptors pair each JSON key with its expected serial kind, and
 * the object descriptor gathers them so the iterator can match keys. Values collect in a builder
 * that is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Attribute
import aws.sdk.kotlin.services.ecs.model.Compatibility
import aws.sdk.kotlin.services.ecs.model.ContainerDefinition
import aws.sdk.kotlin.services.ecs.model.IpcMode
import aws.sdk.kotlin.services.ecs.model.NetworkMode
import aws.sdk.kotlin.services.ecs.model.PidMode
import aws.sdk.kotlin.services.ecs.model.TaskDefinition
import aws.sdk.kotlin.services.ecs.model.TaskDefinitionPlacementConstraint
import aws.sdk.kotlin.services.ecs.model.TaskDefinitionStatus
import aws.sdk.kotlin.services.ecs.model.Volume
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Fields may arrive in any order and any may be absent. An absent key leaves the matching builder
 * property unset. A repeated key overwrites the earlier one, so for two "cpu" entries the later
 * string is kept.
 */
internal fun deserializeTaskDefinitionDocument(deserializer: Deserializer): TaskDefinition {
    val builder = TaskDefinition.Builder()

    // Scalar values are read through the struct iterator it. Lists and nested objects are handed
    // the outer deserializer, which continues from the current position in the input.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).let {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next key matching a registered descriptor,
            // null once the object has ended, and some other value for a key no descriptor names.
            when (it.findNextFieldIndex()) {
                COMPATIBILITIES_DESCRIPTOR.index -> {
                    // Every array follows one pattern: walk the elements until hasNextElement is
                    // false, refuse a JSON null element with DeserializationException, and assign
                    // the collected list only after the whole array is read. An empty array []
                    // therefore yields an empty list rather than leaving the property unset.
                    deserializer.deserializeList(COMPATIBILITIES_DESCRIPTOR).let { listIt ->
                        val col0 = mutableListOf<Compatibility>()
                        while (listIt.hasNextElement()) {
                            // A null element is refused instead of being stored, so ["a", null]
                            // aborts at the second element and no list is assigned to the builder.
                            if (listIt.nextHasValue() == false) throw DeserializationException("Invalid server response, missing required field from 'compatibilities'.")
                            // Each string passes through Compatibility.fromValue before being
                            // stored, so the list holds enum values rather than raw strings.
                            col0.add(Compatibility.fromValue(listIt.deserializeString()))
                        }
                        builder.compatibilities = col0
                    }
                }
                CONTAINERDEFINITIONS_DESCRIPTOR.index -> {
                    deserializer.deserializeList(CONTAINERDEFINITIONS_DESCRIPTOR).let { listIt ->
                        val col0 = mutableListOf<ContainerDefinition>()
                        while (listIt.hasNextElement()) {
                            if (listIt.nextHasValue() == false) throw DeserializationException("Invalid server response, missing required field from 'containerDefinitions'.")
                            // Each element is an object decoded by the container definition
                            // deserializer, which reads from the shared deserializer at the
                            // current array position.
                            col0.add(deserializeContainerDefinitionDocument(deserializer))
                        }
                        builder.containerDefinitions = col0
                    }
                }
                CPU_DESCRIPTOR.index -> {
                    // cpu is kept as a string rather than a number, so the value is stored as
                    // received.
                    builder.cpu = it.deserializeString()
                }
                DELETEREQUESTEDAT_DESCRIPTOR.index -> {
                    // These timestamps are read as numeric seconds since the Unix epoch;
                    // deregisteredAt and registeredAt below use the same EPOCH_SECONDS format.
                    builder.deleteRequestedAt = it.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                }
                DEREGISTEREDAT_DESCRIPTOR.index -> {
                    builder.deregisteredAt = it.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                }
                ENABLEFAULTINJECTION_DESCRIPTOR.index -> {
                    // A JSON boolean maps directly to the builder flag; when the key is absent the
                    // flag is left unset.
                    builder.enableFaultInjection = it.deserializeBoolean()
                }
                EPHEMERALSTORAGE_DESCRIPTOR.index -> {
                    // A nested object field hands the whole sub-object to its own deserializer.
                    // That deserializer has to consume the complete value so the next
                    // findNextFieldIndex starts at the following key.
                    builder.ephemeralStorage = deserializeEphemeralStorageDocument(deserializer)
                }
                EXECUTIONROLEARN_DESCRIPTOR.index -> {
                    builder.executionRoleArn = it.deserializeString()
                }
                FAMILY_DESCRIPTOR.index -> {
                    builder.family = it.deserializeString()
                }
                IPCMODE_DESCRIPTOR.index -> {
                    // Enum-kind fields are read as strings and converted with fromValue, the same
                    // way as networkMode, pidMode and status below.
                    builder.ipcMode = IpcMode.fromValue(it.deserializeString())
                }
                MEMORY_DESCRIPTOR.index -> {
                    // memory, like cpu, is a string field and is not parsed as a number here.
                    builder.memory = it.deserializeString()
                }
                NETWORKMODE_DESCRIPTOR.index -> {
                    builder.networkMode = NetworkMode.fromValue(it.deserializeString())
                }
                PIDMODE_DESCRIPTOR.index -> {
                    builder.pidMode = PidMode.fromValue(it.deserializeString())
                }
                PLACEMENTCONSTRAINTS_DESCRIPTOR.index -> {
                    deserializer.deserializeList(PLACEMENTCONSTRAINTS_DESCRIPTOR).let { listIt ->
                        val col0 = mutableListOf<TaskDefinitionPlacementConstraint>()
                        while (listIt.hasNextElement()) {
                            if (listIt.nextHasValue() == false) throw DeserializationException("Invalid server response, missing required field from 'placementConstraints'.")
                            // Placement constraints, like the other lists of objects, decode each
                            // element with its own deserializer on the shared deserializer.
                            col0.add(deserializeTaskDefinitionPlacementConstraintDocument(deserializer))
                        }
                        builder.placementConstraints = col0
                    }
                }
                PROXYCONFIGURATION_DESCRIPTOR.index -> {
                    // proxyConfiguration and runtimePlatform below are single nested objects, not
                    // lists, so they are assigned directly without an element loop.
                    builder.proxyConfiguration = deserializeProxyConfigurationDocument(deserializer)
                }
                REGISTEREDAT_DESCRIPTOR.index -> {
                    builder.registeredAt = it.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                }
                REGISTEREDBY_DESCRIPTOR.index -> {
                    builder.registeredBy = it.deserializeString()
                }
                REQUIRESATTRIBUTES_DESCRIPTOR.index -> {
                    deserializer.deserializeList(REQUIRESATTRIBUTES_DESCRIPTOR).let { listIt ->
                        val col0 = mutableListOf<Attribute>()
                        while (listIt.hasNextElement()) {
                            if (listIt.nextHasValue() == false) throw DeserializationException("Invalid server response, missing required field from 'requiresAttributes'.")
                            // Each attribute element is decoded as an object; a null element
                            // aborts the whole field as in the other lists.
                            col0.add(deserializeAttributeDocument(deserializer))
                        }
                        builder.requiresAttributes = col0
                    }
                }
                REQUIRESCOMPATIBILITIES_DESCRIPTOR.index -> {
                    // This list is decoded the same way as compatibilities but is stored on a
                    // separate builder property; the two lists are never merged.
                    deserializer.deserializeList(REQUIRESCOMPATIBILITIES_DESCRIPTOR).let { listIt ->
                        val col0 = mutableListOf<Compatibility>()
                        while (listIt.hasNextElement()) {
                            if (listIt.nextHasValue() == false) throw DeserializationException("Invalid server response, missing required field from 'requiresCompatibilities'.")
                            col0.add(Compatibility.fromValue(listIt.deserializeString()))
                        }
                        builder.requiresCompatibilities = col0
                    }
                }
                REVISION_DESCRIPTOR.index -> {
                    // revision is the only integer field; deserializeInt reads it as a Kotlin Int.
                    builder.revision = it.deserializeInt()
                }
                RUNTIMEPLATFORM_DESCRIPTOR.index -> {
                    builder.runtimePlatform = deserializeRuntimePlatformDocument(deserializer)
                }
                STATUS_DESCRIPTOR.index -> {
                    builder.status = TaskDefinitionStatus.fromValue(it.deserializeString())
                }
                TASKDEFINITIONARN_DESCRIPTOR.index -> {
                    builder.taskDefinitionArn = it.deserializeString()
                }
                TASKROLEARN_DESCRIPTOR.index -> {
                    builder.taskRoleArn = it.deserializeString()
                }
                VOLUMES_DESCRIPTOR.index -> {
                    deserializer.deserializeList(VOLUMES_DESCRIPTOR).let { listIt ->
                        val col0 = mutableListOf<Volume>()
                        while (listIt.hasNextElement()) {
                            if (listIt.nextHasValue() == false) throw DeserializationException("Invalid server response, missing required field from 'volumes'.")
                            // volumes is the last known field; each element is decoded as an
                            // object through the shared deserializer.
                            col0.add(deserializeVolumeDocument(deserializer))
                        }
                        builder.volumes = col0
                    }
                }
                // null marks the end of this object and leaves the labelled loop. The else branch
                // skips the value of any unrecognised key, so extra fields in a response do not
                // stop parsing.
                null -> break@loop
                else -> it.skipValue()
            }
        }
    }
    // correctErrors runs only after every key of the object has been consumed, so it sees the
    // final value of each property before build creates the model.
    builder.correctErrors()
    return builder.build()
}

/**
 * Each field descriptor pairs a serial kind with the JSON key it matches. The when branches in
 * deserializeTaskDefinitionDocument dispatch on these descriptors' indices.
 */
private val COMPATIBILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("compatibilities"))

private val CONTAINERDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerDefinitions"))

private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpu"))

private val DELETEREQUESTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deleteRequestedAt"))

private val DEREGISTEREDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deregisteredAt"))

private val ENABLEFAULTINJECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableFaultInjection"))

/**
 * Struct-kind descriptors mark keys whose values are nested objects read by other deserializers
 * rather than by the struct iterator.
 */
private val EPHEMERALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeralStorage"))

private val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))

private val FAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("family"))

/**
 * Enum-kind descriptors still carry JSON strings; the conversion to enum types happens in the when
 * branches.
 */
private val IPCMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ipcMode"))

private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("memory"))

private val NETWORKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("networkMode"))

private val PIDMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("pidMode"))

private val PLACEMENTCONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("placementConstraints"))

private val PROXYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("proxyConfiguration"))

private val REGISTEREDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("registeredAt"))

private val REGISTEREDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("registeredBy"))

private val REQUIRESATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiresAttributes"))

private val REQUIRESCOMPATIBILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiresCompatibilities"))

private val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("revision"))

private val RUNTIMEPLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("runtimePlatform"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val TASKDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskDefinitionArn"))

private val TASKROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskRoleArn"))

private val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))

/**
 * The object descriptor registers the field descriptors the struct iterator may match. A key whose
 * descriptor is not registered here is not matched and falls to the skip branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(COMPATIBILITIES_DESCRIPTOR)
    field(CONTAINERDEFINITIONS_DESCRIPTOR)
    field(CPU_DESCRIPTOR)
    field(DELETEREQUESTEDAT_DESCRIPTOR)
    field(DEREGISTEREDAT_DESCRIPTOR)
    field(ENABLEFAULTINJECTION_DESCRIPTOR)
    field(EPHEMERALSTORAGE_DESCRIPTOR)
    field(EXECUTIONROLEARN_DESCRIPTOR)
    field(FAMILY_DESCRIPTOR)
    field(IPCMODE_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(NETWORKMODE_DESCRIPTOR)
    field(PIDMODE_DESCRIPTOR)
    field(PLACEMENTCONSTRAINTS_DESCRIPTOR)
    field(PROXYCONFIGURATION_DESCRIPTOR)
    field(REGISTEREDAT_DESCRIPTOR)
    field(REGISTEREDBY_DESCRIPTOR)
    field(REQUIRESATTRIBUTES_DESCRIPTOR)
    field(REQUIRESCOMPATIBILITIES_DESCRIPTOR)
    field(REVISION_DESCRIPTOR)
    field(RUNTIMEPLATFORM_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TASKDEFINITIONARN_DESCRIPTOR)
    field(TASKROLEARN_DESCRIPTOR)
    field(VOLUMES_DESCRIPTOR)
}

/*
 * Builds a ContainerDefinition from one JSON object read from the caller's Deserializer. A table
 * of field descriptors gives each JSON key its name and kind, and the object descriptor groups
 * them so findNextFieldIndex can report which key came next. Scalars are read in place, and the
 * one enum key is read as a string and converted. Nested objects are handed to their own document
 * deserializers on the same stream, while arrays and the one map are collected element by element.
 * Unknown keys are skipped, and once the object closes the builder is corrected and built.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContainerDefinition
import aws.sdk.kotlin.services.ecs.model.ContainerDependency
import aws.sdk.kotlin.services.ecs.model.EnvironmentFile
import aws.sdk.kotlin.services.ecs.model.HostEntry
import aws.sdk.kotlin.services.ecs.model.KeyValuePair
import aws.sdk.kotlin.services.ecs.model.MountPoint
import aws.sdk.kotlin.services.ecs.model.PortMapping
import aws.sdk.kotlin.services.ecs.model.ResourceRequirement
import aws.sdk.kotlin.services.ecs.model.Secret
import aws.sdk.kotlin.services.ecs.model.SystemControl
import aws.sdk.kotlin.services.ecs.model.Ulimit
import aws.sdk.kotlin.services.ecs.model.VersionConsistency
import aws.sdk.kotlin.services.ecs.model.VolumeFrom
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each descriptor pairs a JSON key with the kind of value expected under it. The List, Map and
 * Struct kinds mark keys whose values are read by a nested loop or a nested deserializer rather
 * than by a single read call.
 */
private val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cpu"))
private val CREDENTIALSPECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("credentialSpecs"))
private val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependsOn"))
private val DISABLENETWORKING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disableNetworking"))
private val DNSSEARCHDOMAINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dnsSearchDomains"))
private val DNSSERVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dnsServers"))
private val DOCKERLABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("dockerLabels"))
private val DOCKERSECURITYOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dockerSecurityOptions"))
private val ENTRYPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entryPoint"))
private val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
private val ENVIRONMENTFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentFiles"))
private val ESSENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("essential"))
private val EXTRAHOSTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("extraHosts"))
private val FIRELENSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firelensConfiguration"))
private val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthCheck"))
private val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostname"))
private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
private val INTERACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("interactive"))
private val LINKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("links"))
private val LINUXPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("linuxParameters"))
private val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memory"))
private val MEMORYRESERVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memoryReservation"))
private val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mountPoints"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val PORTMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("portMappings"))
private val PRIVILEGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privileged"))
private val PSEUDOTERMINAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("pseudoTerminal"))
private val READONLYROOTFILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readonlyRootFilesystem"))
private val REPOSITORYCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("repositoryCredentials"))
private val RESOURCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))
private val RESTARTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("restartPolicy"))
private val SECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))
private val STARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startTimeout"))
private val STOPTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("stopTimeout"))
private val SYSTEMCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("systemControls"))
private val ULIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ulimits"))
private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("user"))
/**
 * Although declared with the Enum kind, its value is taken from the JSON as a string and turned
 * into a VersionConsistency by fromValue.
 */
private val VERSIONCONSISTENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("versionConsistency"))
private val VOLUMESFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumesFrom"))
private val WORKINGDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workingDirectory"))
/**
 * Groups every key descriptor into the object descriptor that deserializeStruct and
 * findNextFieldIndex use to match incoming keys. The when branches below compare the returned
 * value with each descriptor's index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(COMMAND_DESCRIPTOR)
    field(CPU_DESCRIPTOR)
    field(CREDENTIALSPECS_DESCRIPTOR)
    field(DEPENDSON_DESCRIPTOR)
    field(DISABLENETWORKING_DESCRIPTOR)
    field(DNSSEARCHDOMAINS_DESCRIPTOR)
    field(DNSSERVERS_DESCRIPTOR)
    field(DOCKERLABELS_DESCRIPTOR)
    field(DOCKERSECURITYOPTIONS_DESCRIPTOR)
    field(ENTRYPOINT_DESCRIPTOR)
    field(ENVIRONMENT_DESCRIPTOR)
    field(ENVIRONMENTFILES_DESCRIPTOR)
    field(ESSENTIAL_DESCRIPTOR)
    field(EXTRAHOSTS_DESCRIPTOR)
    field(FIRELENSCONFIGURATION_DESCRIPTOR)
    field(HEALTHCHECK_DESCRIPTOR)
    field(HOSTNAME_DESCRIPTOR)
    field(IMAGE_DESCRIPTOR)
    field(INTERACTIVE_DESCRIPTOR)
    field(LINKS_DESCRIPTOR)
    field(LINUXPARAMETERS_DESCRIPTOR)
    field(LOGCONFIGURATION_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(MEMORYRESERVATION_DESCRIPTOR)
    field(MOUNTPOINTS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PORTMAPPINGS_DESCRIPTOR)
    field(PRIVILEGED_DESCRIPTOR)
    field(PSEUDOTERMINAL_DESCRIPTOR)
    field(READONLYROOTFILESYSTEM_DESCRIPTOR)
    field(REPOSITORYCREDENTIALS_DESCRIPTOR)
    field(RESOURCEREQUIREMENTS_DESCRIPTOR)
    field(RESTARTPOLICY_DESCRIPTOR)
    field(SECRETS_DESCRIPTOR)
    field(STARTTIMEOUT_DESCRIPTOR)
    field(STOPTIMEOUT_DESCRIPTOR)
    field(SYSTEMCONTROLS_DESCRIPTOR)
    field(ULIMITS_DESCRIPTOR)
    field(USER_DESCRIPTOR)
    field(VERSIONCONSISTENCY_DESCRIPTOR)
    field(VOLUMESFROM_DESCRIPTOR)
    field(WORKINGDIRECTORY_DESCRIPTOR)
}

/**
 * Reads the next JSON value as a ContainerDefinition. Keys may arrive in any order and any of them
 * may be absent. An absent key leaves the builder property at whatever value the builder starts
 * with.
 */
internal fun deserializeContainerDefinitionDocument(deserializer: Deserializer): ContainerDefinition {
    val builder = ContainerDefinition.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs once per key. findNextFieldIndex returns the matching descriptor's index, null when
        // the object has no more keys, or a value that matches no branch for an unknown key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Arrays are collected into a fresh mutable list for each key. For
                // "command":["sh","-c","echo hi"], the loop adds three strings in order, and the
                // finished list replaces builder.command, so a repeated key keeps only the last
                // array.
                COMMAND_DESCRIPTOR.index -> builder.command = deserializer.deserializeList(COMMAND_DESCRIPTOR) {
                    // col0 is local to this branch, so each command key starts from an empty list
                    // rather than adding to an earlier one.
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // nextHasValue is false for a JSON null element. A null inside the array
                        // fails the whole parse with DeserializationException instead of being
                        // dropped or stored, so ["a",null] throws at the second element.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'command'.") }
                        col0.add(el0)
                    }
                    // An empty array gives an empty list rather than null, so builder.command is
                    // then set to a list with no elements.
                    col0
                }
                // Scalar keys are a single read straight into the builder, and a second cpu key
                // overwrites the first.
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeInt()
                // credentialSpecs uses the same string-list pattern as command, including the
                // throw on a null element.
                CREDENTIALSPECS_DESCRIPTOR.index -> builder.credentialSpecs = deserializer.deserializeList(CREDENTIALSPECS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'credentialSpecs'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Each dependsOn element is a JSON object decoded by
                // deserializeContainerDependencyDocument on the same deserializer, so the nested
                // call reads that element before hasNextElement checks for the next one.
                DEPENDSON_DESCRIPTOR.index -> builder.dependsOn = deserializer.deserializeList(DEPENDSON_DESCRIPTOR) {
                    val col0 = mutableListOf<ContainerDependency>()
                    while (hasNextElement()) {
                        // An empty dependsOn array yields an empty list, and a null element
                        // throws, as in the other lists.
                        val el0 = if (nextHasValue()) { deserializeContainerDependencyDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'dependsOn'.") }
                        col0.add(el0)
                    }
                    col0
                }
                DISABLENETWORKING_DESCRIPTOR.index -> builder.disableNetworking = deserializeBoolean()
                // dnsSearchDomains and dnsServers below are plain string arrays handled exactly
                // like command.
                DNSSEARCHDOMAINS_DESCRIPTOR.index -> builder.dnsSearchDomains = deserializer.deserializeList(DNSSEARCHDOMAINS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'dnsSearchDomains'.") }
                        col0.add(el0)
                    }
                    col0
                }
                DNSSERVERS_DESCRIPTOR.index -> builder.dnsServers = deserializer.deserializeList(DNSSERVERS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'dnsServers'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // dockerLabels is the only map read here. Entries are gathered into a mutable map
                // keyed by the JSON member names, so {"a":"1","b":"2"} yields a→1 and b→2.
                DOCKERLABELS_DESCRIPTOR.index -> builder.dockerLabels = deserializer.deserializeMap(DOCKERLABELS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        // The key is taken first and the value after it, matching the order in
                        // which the entry appears in the JSON.
                        val key0 = key()
                        // A null label value throws rather than being stored or having its entry
                        // skipped.
                        val value0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'dockerLabels'.") }
                        // Because values are assigned by key, a label name repeated within one
                        // object keeps its last value.
                        col0[key0] = value0
                    }
                    col0
                }
                // dockerSecurityOptions and entryPoint follow the same string-array pattern as
                // command.
                DOCKERSECURITYOPTIONS_DESCRIPTOR.index -> builder.dockerSecurityOptions = deserializer.deserializeList(DOCKERSECURITYOPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'dockerSecurityOptions'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ENTRYPOINT_DESCRIPTOR.index -> builder.entryPoint = deserializer.deserializeList(ENTRYPOINT_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'entryPoint'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // environment is a list of KeyValuePair objects, each decoded by
                // deserializeKeyValuePairDocument. environmentFiles below does the same with
                // deserializeEnvironmentFileDocument.
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializer.deserializeList(ENVIRONMENT_DESCRIPTOR) {
                    val col0 = mutableListOf<KeyValuePair>()
                    while (hasNextElement()) {
                        // Elements are added in JSON order, so the environment list keeps the
                        // order the response used.
                        val el0 = if (nextHasValue()) { deserializeKeyValuePairDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'environment'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ENVIRONMENTFILES_DESCRIPTOR.index -> builder.environmentFiles = deserializer.deserializeList(ENVIRONMENTFILES_DESCRIPTOR) {
                    val col0 = mutableListOf<EnvironmentFile>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeEnvironmentFileDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'environmentFiles'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ESSENTIAL_DESCRIPTOR.index -> builder.essential = deserializeBoolean()
                // extraHosts calls its element reader as an extension function on deserializer
                // rather than passing deserializer as an argument. Otherwise the list is built
                // like the other object lists.
                EXTRAHOSTS_DESCRIPTOR.index -> builder.extraHosts = deserializer.deserializeList(EXTRAHOSTS_DESCRIPTOR) {
                    val col0 = mutableListOf<HostEntry>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializer.deserializeHostEntryDocument() } else { throw DeserializationException("Invalid server response, missing required field from 'extraHosts'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Nested objects such as firelensConfiguration and healthCheck are handed whole to
                // their own document deserializers, which read from the same stream and return a
                // finished value for the builder.
                FIRELENSCONFIGURATION_DESCRIPTOR.index -> builder.firelensConfiguration = deserializeFirelensConfigurationDocument(deserializer)
                HEALTHCHECK_DESCRIPTOR.index -> builder.healthCheck = deserializeHealthCheckDocument(deserializer)
                // The string keys hostname and image are stored as read, with no trimming or
                // validation here.
                HOSTNAME_DESCRIPTOR.index -> builder.hostname = deserializeString()
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                INTERACTIVE_DESCRIPTOR.index -> builder.interactive = deserializeBoolean()
                // links is another string array, and a null entry throws as it does in command.
                LINKS_DESCRIPTOR.index -> builder.links = deserializer.deserializeList(LINKS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'links'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // linuxParameters and logConfiguration follow the nested-object pattern, each read
                // by its own document deserializer.
                LINUXPARAMETERS_DESCRIPTOR.index -> builder.linuxParameters = deserializeLinuxParametersDocument(deserializer)
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                // memory and memoryReservation are separate integer keys with no check between
                // them here, so whatever numbers arrive are stored.
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeInt()
                MEMORYRESERVATION_DESCRIPTOR.index -> builder.memoryReservation = deserializeInt()
                // mountPoints, portMappings, resourceRequirements, secrets, systemControls,
                // ulimits and volumesFrom all read arrays of objects, calling the element
                // deserializer for each non-null element.
                MOUNTPOINTS_DESCRIPTOR.index -> builder.mountPoints = deserializer.deserializeList(MOUNTPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<MountPoint>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeMountPointDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'mountPoints'.") }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PORTMAPPINGS_DESCRIPTOR.index -> builder.portMappings = deserializer.deserializeList(PORTMAPPINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<PortMapping>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializePortMappingDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'portMappings'.") }
                        col0.add(el0)
                    }
                    col0
                }
                PRIVILEGED_DESCRIPTOR.index -> builder.privileged = deserializeBoolean()
                PSEUDOTERMINAL_DESCRIPTOR.index -> builder.pseudoTerminal = deserializeBoolean()
                READONLYROOTFILESYSTEM_DESCRIPTOR.index -> builder.readonlyRootFilesystem = deserializeBoolean()
                // repositoryCredentials and restartPolicy are nested objects. restartPolicy is
                // decoded by deserializeContainerRestartPolicyDocument, whose name differs from
                // the key.
                REPOSITORYCREDENTIALS_DESCRIPTOR.index -> builder.repositoryCredentials = deserializeRepositoryCredentialsDocument(deserializer)
                RESOURCEREQUIREMENTS_DESCRIPTOR.index -> builder.resourceRequirements = deserializer.deserializeList(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceRequirement>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeResourceRequirementDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'resourceRequirements'.") }
                        col0.add(el0)
                    }
                    col0
                }
                RESTARTPOLICY_DESCRIPTOR.index -> builder.restartPolicy = deserializeContainerRestartPolicyDocument(deserializer)
                SECRETS_DESCRIPTOR.index -> builder.secrets = deserializer.deserializeList(SECRETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Secret>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeSecretDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'secrets'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // startTimeout and stopTimeout are stored as read, and no unit or range is checked
                // here.
                STARTTIMEOUT_DESCRIPTOR.index -> builder.startTimeout = deserializeInt()
                STOPTIMEOUT_DESCRIPTOR.index -> builder.stopTimeout = deserializeInt()
                // The element loop is driven by hasNextElement, which turns false at the closing
                // bracket of the systemControls array.
                SYSTEMCONTROLS_DESCRIPTOR.index -> builder.systemControls = deserializer.deserializeList(SYSTEMCONTROLS_DESCRIPTOR) {
                    val col0 = mutableListOf<SystemControl>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeSystemControlDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'systemControls'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ULIMITS_DESCRIPTOR.index -> builder.ulimits = deserializer.deserializeList(ULIMITS_DESCRIPTOR) {
                    val col0 = mutableListOf<Ulimit>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeUlimitDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'ulimits'.") }
                        col0.add(el0)
                    }
                    col0
                }
                USER_DESCRIPTOR.index -> builder.user = deserializeString()
                // fromValue receives the raw string, so the outcome for a string it does not know
                // is decided by VersionConsistency, not by this loop.
                VERSIONCONSISTENCY_DESCRIPTOR.index -> builder.versionConsistency = VersionConsistency.fromValue(deserializeString())
                VOLUMESFROM_DESCRIPTOR.index -> builder.volumesFrom = deserializer.deserializeList(VOLUMESFROM_DESCRIPTOR) {
                    val col0 = mutableListOf<VolumeFrom>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeVolumeFromDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'volumesFrom'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // workingDirectory is the last registered key. Adding a key takes a descriptor, a
                // field call in OBJ_DESCRIPTOR and a branch in this when.
                WORKINGDIRECTORY_DESCRIPTOR.index -> builder.workingDirectory = deserializeString()
                // A null index ends the loop once the object has no keys left. Any other index
                // without a branch, from a key not in the descriptor table, falls to the skip
                // branch below, so the parser stays lined up on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the full set of values
    // before build creates the ContainerDefinition.
    builder.correctErrors()
    return builder.build()
}

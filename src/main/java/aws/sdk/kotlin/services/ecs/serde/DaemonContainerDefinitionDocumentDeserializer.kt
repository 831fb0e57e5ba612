/*
 * Reads one JSON object describing a daemon container definition from a Smithy Deserializer and
 * returns a DaemonContainerDefinition. The single function walks the object key by key.
 * findNextFieldIndex resolves each key against OBJ_DESCRIPTOR, and the matching branch writes the
 * value into a builder. Scalars are read inline. Nested objects are handed to sibling
 * deserialize...Document functions that read from the same deserializer. List fields collect their
 * elements and reject null entries. Once the object ends, the builder is corrected and then built,
 * so any ordering between those two steps happens after every key has been seen.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContainerDependency
import aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition
import aws.sdk.kotlin.services.ecs.model.EnvironmentFile
import aws.sdk.kotlin.services.ecs.model.KeyValuePair
import aws.sdk.kotlin.services.ecs.model.MountPoint
import aws.sdk.kotlin.services.ecs.model.Secret
import aws.sdk.kotlin.services.ecs.model.SystemControl
import aws.sdk.kotlin.services.ecs.model.Ulimit
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Keys may arrive in any order, and each matched key assigns its builder property, so a repeated
 * key leaves the last value. A key that never appears leaves its property at whatever the builder
 * starts with. The function throws DeserializationException as soon as any list field contains a
 * null element, and nothing is returned in that case.
 */
internal fun deserializeDaemonContainerDefinitionDocument(deserializer: Deserializer): DaemonContainerDefinition {
    // Values accumulate here across loop iterations; no model exists until the whole object has
    // been consumed.
    val builder = DaemonContainerDefinition.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch end this while loop from inside the when, which is the
        // only way the loop stops without an exception.
        loop@ while (true) {
            // The result is the index of a registered descriptor whose JSON name matched the
            // current key, null once the object has no more keys, or something matching no branch
            // for an unrecognised key.
            when (findNextFieldIndex()) {
                // Example: "command": ["sh", "-c"] yields a two-element list, [] yields an empty
                // list, and ["sh", null] throws on the second element.
                COMMAND_DESCRIPTOR.index -> builder.command =
                    deserializer.deserializeList(COMMAND_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null entry is rejected rather than skipped or stored, so a
                            // successful result has the same length as the JSON array and holds no
                            // nulls.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'command'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // These reads run against the struct iterator from deserializeStruct and consume
                // exactly the current key's value before the next findNextFieldIndex call.
                CPU_DESCRIPTOR.index -> builder.cpu = deserializeInt()
                DEPENDSON_DESCRIPTOR.index -> builder.dependsOn =
                    deserializer.deserializeList(DEPENDSON_DESCRIPTOR) {
                        val col0 = mutableListOf<ContainerDependency>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'dependsOn'.")
                            }
                            // Each element is a whole nested object read by a sibling function
                            // from the same stream. That object must be fully consumed before
                            // hasNextElement is asked again, or the iterator would resume in the
                            // middle of it.
                            val el0 = deserializeContainerDependencyDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                ENTRYPOINT_DESCRIPTOR.index -> builder.entryPoint =
                    deserializer.deserializeList(ENTRYPOINT_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'entryPoint'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment =
                    deserializer.deserializeList(ENVIRONMENT_DESCRIPTOR) {
                        val col0 = mutableListOf<KeyValuePair>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'environment'.")
                            }
                            val el0 = deserializeKeyValuePairDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                ENVIRONMENTFILES_DESCRIPTOR.index -> builder.environmentFiles =
                    deserializer.deserializeList(ENVIRONMENTFILES_DESCRIPTOR) {
                        val col0 = mutableListOf<EnvironmentFile>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'environmentFiles'.")
                            }
                            val el0 = deserializeEnvironmentFileDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Boolean flags are stored exactly as read; nothing here checks how they combine
                // with each other or with other fields.
                ESSENTIAL_DESCRIPTOR.index -> builder.essential = deserializeBoolean()
                // Struct-valued fields are delegated to their own document deserializers, which
                // advance the shared deserializer past the nested object before control returns to
                // this loop.
                FIRELENSCONFIGURATION_DESCRIPTOR.index -> builder.firelensConfiguration = deserializeFirelensConfigurationDocument(deserializer)
                HEALTHCHECK_DESCRIPTOR.index -> builder.healthCheck = deserializeHealthCheckDocument(deserializer)
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                INTERACTIVE_DESCRIPTOR.index -> builder.interactive = deserializeBoolean()
                LINUXPARAMETERS_DESCRIPTOR.index -> builder.linuxParameters = deserializeDaemonLinuxParametersDocument(deserializer)
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                // memory and memoryReservation are read as independent integers; no relation
                // between them is enforced at this point.
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeInt()
                MEMORYRESERVATION_DESCRIPTOR.index -> builder.memoryReservation = deserializeInt()
                // Mount points follow the same pattern as the other object lists: one nested
                // object per element, with nulls rejected.
                MOUNTPOINTS_DESCRIPTOR.index -> builder.mountPoints =
                    deserializer.deserializeList(MOUNTPOINTS_DESCRIPTOR) {
                        val col0 = mutableListOf<MountPoint>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'mountPoints'.")
                            }
                            val el0 = deserializeMountPointDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Plain strings are assigned directly, including empty ones, since no content
                // check is made here.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRIVILEGED_DESCRIPTOR.index -> builder.privileged = deserializeBoolean()
                PSEUDOTERMINAL_DESCRIPTOR.index -> builder.pseudoTerminal = deserializeBoolean()
                READONLYROOTFILESYSTEM_DESCRIPTOR.index -> builder.readonlyRootFilesystem = deserializeBoolean()
                REPOSITORYCREDENTIALS_DESCRIPTOR.index -> builder.repositoryCredentials = deserializeRepositoryCredentialsDocument(deserializer)
                RESTARTPOLICY_DESCRIPTOR.index -> builder.restartPolicy = deserializeContainerRestartPolicyDocument(deserializer)
                // Secrets arrive as a list of nested objects and, like every list field in this
                // function, abort the whole read on the first null element.
                SECRETS_DESCRIPTOR.index -> builder.secrets =
                    deserializer.deserializeList(SECRETS_DESCRIPTOR) {
                        val col0 = mutableListOf<Secret>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'secrets'.")
                            }
                            val el0 = deserializeSecretDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // startTimeout and stopTimeout are separate integer fields; a key with a
                // non-integer value fails inside deserializeInt rather than being skipped.
                STARTTIMEOUT_DESCRIPTOR.index -> builder.startTimeout = deserializeInt()
                STOPTIMEOUT_DESCRIPTOR.index -> builder.stopTimeout = deserializeInt()
                SYSTEMCONTROLS_DESCRIPTOR.index -> builder.systemControls =
                    deserializer.deserializeList(SYSTEMCONTROLS_DESCRIPTOR) {
                        val col0 = mutableListOf<SystemControl>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'systemControls'.")
                            }
                            val el0 = deserializeSystemControlDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // The ulimits list is built with the same element loop and null check as the other
                // object lists.
                ULIMITS_DESCRIPTOR.index -> builder.ulimits =
                    deserializer.deserializeList(ULIMITS_DESCRIPTOR) {
                        val col0 = mutableListOf<Ulimit>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ulimits'.")
                            }
                            val el0 = deserializeUlimitDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                USER_DESCRIPTOR.index -> builder.user = deserializeString()
                WORKINGDIRECTORY_DESCRIPTOR.index -> builder.workingDirectory = deserializeString()
                // An unknown key, for example a newer field such as "foo": {"a": 1}, falls to
                // skipValue, which consumes its entire value so the next findNextFieldIndex call
                // starts at the following key instead of inside the skipped value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read and before build, so whatever it
    // adjusts sees the full set of parsed values.
    builder.correctErrors()
    // build is reached only when the object was read to its end without an exception.
    return builder.build()
}

/**
 * Each descriptor pairs the value shape the deserializer should expect with the exact JSON key
 * name that findNextFieldIndex compares against.
 */
private val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))

private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cpu"))

private val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependsOn"))

private val ENTRYPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entryPoint"))

private val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))

private val ENVIRONMENTFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentFiles"))

private val ESSENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("essential"))

/**
 * Struct-kind descriptors mark keys whose values are nested objects; their contents are read by
 * the delegated document functions, not through this file's descriptors.
 */
private val FIRELENSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firelensConfiguration"))

private val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthCheck"))

private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))

private val INTERACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("interactive"))

private val LINUXPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("linuxParameters"))

private val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))

private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memory"))

private val MEMORYRESERVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memoryReservation"))

/**
 * List-kind descriptors such as this one are also passed to deserializeList so the list read knows
 * which field it belongs to.
 */
private val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mountPoints"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val PRIVILEGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privileged"))

private val PSEUDOTERMINAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("pseudoTerminal"))

private val READONLYROOTFILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readonlyRootFilesystem"))

/**
 * A descriptor added here also needs a branch in the when and an entry in OBJ_DESCRIPTOR before
 * its key is read instead of skipped.
 */
private val REPOSITORYCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("repositoryCredentials"))

private val RESTARTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("restartPolicy"))

private val SECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))

private val STARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startTimeout"))

private val STOPTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("stopTimeout"))

private val SYSTEMCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("systemControls"))

private val ULIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ulimits"))

private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("user"))

/**
 * This is the last of the 29 field descriptors; each one has exactly one matching branch in the
 * when above.
 */
private val WORKINGDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workingDirectory"))

/**
 * Registers all 29 field descriptors so that findNextFieldIndex can resolve their JSON names. A
 * descriptor left out of this block would never match, and its key would go to skipValue even if
 * the when had a branch for it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(COMMAND_DESCRIPTOR)
    field(CPU_DESCRIPTOR)
    field(DEPENDSON_DESCRIPTOR)
    field(ENTRYPOINT_DESCRIPTOR)
    field(ENVIRONMENT_DESCRIPTOR)
    field(ENVIRONMENTFILES_DESCRIPTOR)
    field(ESSENTIAL_DESCRIPTOR)
    field(FIRELENSCONFIGURATION_DESCRIPTOR)
    field(HEALTHCHECK_DESCRIPTOR)
    field(IMAGE_DESCRIPTOR)
    field(INTERACTIVE_DESCRIPTOR)
    field(LINUXPARAMETERS_DESCRIPTOR)
    field(LOGCONFIGURATION_DESCRIPTOR)
    field(MEMORY_DESCRIPTOR)
    field(MEMORYRESERVATION_DESCRIPTOR)
    field(MOUNTPOINTS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PRIVILEGED_DESCRIPTOR)
    field(PSEUDOTERMINAL_DESCRIPTOR)
    field(READONLYROOTFILESYSTEM_DESCRIPTOR)
    field(REPOSITORYCREDENTIALS_DESCRIPTOR)
    field(RESTARTPOLICY_DESCRIPTOR)
    field(SECRETS_DESCRIPTOR)
    field(STARTTIMEOUT_DESCRIPTOR)
    field(STOPTIMEOUT_DESCRIPTOR)
    field(SYSTEMCONTROLS_DESCRIPTOR)
    field(ULIMITS_DESCRIPTOR)
    field(USER_DESCRIPTOR)
    field(WORKINGDIRECTORY_DESCRIPTOR)
}

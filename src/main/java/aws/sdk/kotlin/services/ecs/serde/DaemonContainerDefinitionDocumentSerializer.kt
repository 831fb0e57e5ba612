/*
 * Turns a DaemonContainerDefinition into a JSON object through the smithy serializer. Each
 * property gets a private field descriptor that pairs its JSON key with a serial kind. The
 * descriptors are gathered into one object descriptor, and
 * serializeDaemonContainerDefinitionDocument opens a struct with it and writes each property that
 * is set. Nested structures and list elements are handed to the serialize...Document function for
 * their own type, so this file only decides which keys appear and what shape their values take.
 * The descriptors are built once when the file loads and are only read afterwards.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonContainerDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The string in JsonSerialName is the exact key written to the output, so renaming a Kotlin
 * property does not change the wire name, while editing this string changes the JSON that is sent.
 * SerialKind.List marks a value written as a JSON array.
 */
private val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cpu"))
private val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependsOn"))
private val ENTRYPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entryPoint"))
private val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
private val ENVIRONMENTFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentFiles"))
private val ESSENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("essential"))
/**
 * Struct-kind descriptors are paired with a nested serializer function in the field calls below,
 * and that function writes the value as an inner JSON object.
 */
private val FIRELENSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firelensConfiguration"))
private val HEALTHCHECK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthCheck"))
private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
private val INTERACTIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("interactive"))
private val LINUXPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("linuxParameters"))
private val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memory"))
private val MEMORYRESERVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memoryReservation"))
private val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mountPoints"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val PRIVILEGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privileged"))
private val PSEUDOTERMINAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("pseudoTerminal"))
private val READONLYROOTFILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readonlyRootFilesystem"))
private val REPOSITORYCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("repositoryCredentials"))
private val RESTARTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("restartPolicy"))
private val SECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))
private val STARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startTimeout"))
private val STOPTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("stopTimeout"))
private val SYSTEMCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("systemControls"))
private val ULIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ulimits"))
private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("user"))
private val WORKINGDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workingDirectory"))

/**
 * Registers all 29 descriptors in alphabetical order. Keys are written as the field calls in the
 * function below run, so this list does not set the order in which keys appear.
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

/**
 * Writes input as one JSON object: serializeStruct opens it before the block runs and closes it
 * afterwards. Optional properties go through ?.let or an explicit null test, so an unset value
 * leaves its key out instead of writing null. For example, name = "agent", image = "img", cpu =
 * 256 with everything else unset yields only the name, image and cpu keys, in that order.
 */
internal fun Serializer.serializeDaemonContainerDefinitionDocument(input: DaemonContainerDefinition) {
    serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // image is passed to field with no null check, unlike name above, and cpu below is handled
        // the same way.
        field(IMAGE_DESCRIPTOR, input.image)
        input.memory?.let { field(MEMORY_DESCRIPTOR, it) }
        input.memoryReservation?.let { field(MEMORYRESERVATION_DESCRIPTOR, it) }
        // The third argument is the function that writes the nested value, so
        // repositoryCredentials appears as an inner object under its key.
        input.repositoryCredentials?.let { field(REPOSITORYCREDENTIALS_DESCRIPTOR, it, ::serializeRepositoryCredentialsDocument) }
        input.healthCheck?.let { field(HEALTHCHECK_DESCRIPTOR, it, Serializer::serializeHealthCheckDocument) }
        field(CPU_DESCRIPTOR, input.cpu)
        input.essential?.let { field(ESSENTIAL_DESCRIPTOR, it) }
        // A null list leaves the key out, but an empty non-null list still writes it with an empty
        // array, so entryPoint = emptyList() gives "entryPoint":[]. Elements are written in list
        // order. The loop reads input.entryPoint directly because the null test above smart-casts
        // it.
        if (input.entryPoint != null) {
            listField(ENTRYPOINT_DESCRIPTOR) {
                for (el0 in input.entryPoint) {
                    serializeString(el0)
                }
            }
        }
        if (input.command != null) {
            listField(COMMAND_DESCRIPTOR) {
                for (el0 in input.command) {
                    serializeString(el0)
                }
            }
        }
        input.workingDirectory?.let { field(WORKINGDIRECTORY_DESCRIPTOR, it) }
        // Lists of structures follow the same null rule as the string lists above, with each
        // element written as its own object.
        if (input.environmentFiles != null) {
            listField(ENVIRONMENTFILES_DESCRIPTOR) {
                for (el0 in input.environmentFiles) {
                    // asSdkSerializable wraps the element together with
                    // serializeEnvironmentFileDocument, so that function writes the element as one
                    // object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEnvironmentFileDocument))
                }
            }
        }
        if (input.environment != null) {
            listField(ENVIRONMENT_DESCRIPTOR) {
                for (el0 in input.environment) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeKeyValuePairDocument))
                }
            }
        }
        if (input.secrets != null) {
            listField(SECRETS_DESCRIPTOR) {
                for (el0 in input.secrets) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSecretDocument))
                }
            }
        }
        input.readonlyRootFilesystem?.let { field(READONLYROOTFILESYSTEM_DESCRIPTOR, it) }
        if (input.mountPoints != null) {
            listField(MOUNTPOINTS_DESCRIPTOR) {
                for (el0 in input.mountPoints) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeMountPointDocument))
                }
            }
        }
        // logConfiguration and firelensConfiguration are each written as a nested object only when
        // set, using the serializer named in the third argument.
        input.logConfiguration?.let { field(LOGCONFIGURATION_DESCRIPTOR, it, ::serializeLogConfigurationDocument) }
        input.firelensConfiguration?.let { field(FIRELENSCONFIGURATION_DESCRIPTOR, it, ::serializeFirelensConfigurationDocument) }
        input.privileged?.let { field(PRIVILEGED_DESCRIPTOR, it) }
        input.user?.let { field(USER_DESCRIPTOR, it) }
        if (input.ulimits != null) {
            listField(ULIMITS_DESCRIPTOR) {
                for (el0 in input.ulimits) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeUlimitDocument))
                }
            }
        }
        input.linuxParameters?.let { field(LINUXPARAMETERS_DESCRIPTOR, it, ::serializeDaemonLinuxParametersDocument) }
        // Each dependsOn entry becomes one object in the array, written in list order by
        // serializeContainerDependencyDocument.
        if (input.dependsOn != null) {
            listField(DEPENDSON_DESCRIPTOR) {
                for (el0 in input.dependsOn) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeContainerDependencyDocument))
                }
            }
        }
        // startTimeout and stopTimeout are Integer-kind fields, written as JSON numbers only when
        // non-null.
        input.startTimeout?.let { field(STARTTIMEOUT_DESCRIPTOR, it) }
        input.stopTimeout?.let { field(STOPTIMEOUT_DESCRIPTOR, it) }
        if (input.systemControls != null) {
            listField(SYSTEMCONTROLS_DESCRIPTOR) {
                for (el0 in input.systemControls) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSystemControlDocument))
                }
            }
        }
        input.interactive?.let { field(INTERACTIVE_DESCRIPTOR, it) }
        input.pseudoTerminal?.let { field(PSEUDOTERMINAL_DESCRIPTOR, it) }
        // restartPolicy is the last key written. A property appears in the output only if a write
        // for it is added in this block, and its key lands at the point where that write sits.
        input.restartPolicy?.let { field(RESTARTPOLICY_DESCRIPTOR, it, ::serializeContainerRestartPolicyDocument) }
    }
}

/*
 * Writes one ContainerDefinition as a JSON object through a Serializer. Each private descriptor
 * pairs a property with its serial kind and JSON key, and OBJ_DESCRIPTOR groups them so
 * beginStruct knows the object's shape. serializeContainerDefinitionDocument opens the struct,
 * writes each property in a fixed order, and passes nested objects and list elements to their own
 * document serializers. It skips null properties, but it writes cpu on every call. Every field
 * write must come after beginStruct and before endStruct on the same struct serializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ContainerDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each descriptor pairs a serial kind with a JSON key. A List kind is used together with listField
 * below, so the value is written as an array under that key.
 */
private val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))

private val CPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("cpu"))

private val CREDENTIALSPECS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("credentialSpecs"))

private val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependsOn"))

private val DISABLENETWORKING_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disableNetworking"))

private val DNSSEARCHDOMAINS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("dnsSearchDomains"))

private val DNSSERVERS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("dnsServers"))

/**
 * The Map kind matches the mapField call for dockerLabels, which writes a JSON object of string
 * entries rather than an array.
 */
private val DOCKERLABELS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Map, JsonSerialName("dockerLabels"))

private val DOCKERSECURITYOPTIONS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("dockerSecurityOptions"))

private val ENTRYPOINT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("entryPoint"))

private val ENVIRONMENT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))

private val ENVIRONMENTFILES_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentFiles"))

private val ESSENTIAL_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("essential"))

private val EXTRAHOSTS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("extraHosts"))

/**
 * A Struct kind marks a property whose value is a nested JSON object, written by a separate
 * document serializer passed to field.
 */
private val FIRELENSCONFIGURATION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firelensConfiguration"))

private val HEALTHCHECK_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("healthCheck"))

private val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostname"))

private val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))

private val INTERACTIVE_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("interactive"))

private val LINKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("links"))

private val LINUXPARAMETERS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("linuxParameters"))

private val LOGCONFIGURATION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))

private val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memory"))

private val MEMORYRESERVATION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memoryReservation"))

private val MOUNTPOINTS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("mountPoints"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val PORTMAPPINGS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("portMappings"))

private val PRIVILEGED_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privileged"))

private val PSEUDOTERMINAL_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("pseudoTerminal"))

private val READONLYROOTFILESYSTEM_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readonlyRootFilesystem"))

private val REPOSITORYCREDENTIALS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("repositoryCredentials"))

private val RESOURCEREQUIREMENTS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))

private val RESTARTPOLICY_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("restartPolicy"))

private val SECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))

private val STARTTIMEOUT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startTimeout"))

private val STOPTIMEOUT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("stopTimeout"))

private val SYSTEMCONTROLS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("systemControls"))

private val ULIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ulimits"))

private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("user"))

/**
 * This is the only Enum kind in the set. The function writes it from the enum's value string, not
 * from the Kotlin constant.
 */
private val VERSIONCONSISTENCY_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("versionConsistency"))

private val VOLUMESFROM_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumesFrom"))

private val WORKINGDIRECTORY_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("workingDirectory"))

/**
 * The object descriptor lists every field in alphabetical order. Keys are emitted in the order the
 * function below writes them, so this list does not fix the output order.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor =
    SdkObjectDescriptor.build {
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

public fun serializeContainerDefinitionDocument(serializer: Serializer, input: ContainerDefinition) {
    // All later writes go through objSerializer. Writing directly to serializer after this point
    // would place values outside the struct that beginStruct opened.
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The ?.let form omits the key entirely when the property is null, so no "name": null ever
    // appears. The same pattern guards almost every property below.
    input.name?.let { objSerializer.field(NAME_DESCRIPTOR, it) }
    input.image?.let { objSerializer.field(IMAGE_DESCRIPTOR, it) }
    input.`repositoryCredentials`?.let {
        // The nested object is written by passing serializeRepositoryCredentialsDocument as a
        // function reference. field writes the key and then lets that function fill in the inner
        // object.
        objSerializer.field(REPOSITORYCREDENTIALS_DESCRIPTOR, it, ::serializeRepositoryCredentialsDocument)
    }
    // Unlike its neighbours, cpu has no null guard, so the "cpu" key is written on every call. For
    // example, a value of 0 produces "cpu": 0 rather than an omitted key.
    objSerializer.field(CPU_DESCRIPTOR, input.cpu)
    input.memory?.let { objSerializer.field(MEMORY_DESCRIPTOR, it) }
    input.memoryReservation?.let { objSerializer.field(MEMORYRESERVATION_DESCRIPTOR, it) }
    // Only null skips a list. An empty list still writes its key with an empty array, so links =
    // [] produces "links": [] and links = ["a"] produces "links": ["a"].
    input.links?.let { list0 ->
        objSerializer.listField(LINKS_DESCRIPTOR) {
            for (el0 in list0) {
                serializeString(el0)
            }
        }
    }
    input.`portMappings`?.let { list0 ->
        objSerializer.listField(PORTMAPPINGS_DESCRIPTOR) {
            for (el0 in list0) {
                // asSdkSerializable wraps each PortMapping together with its serializer function.
                // serializeSdkSerializable can then write the element as a nested object inside
                // the array.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializePortMappingDocument))
            }
        }
    }
    input.essential?.let { objSerializer.field(ESSENTIAL_DESCRIPTOR, it) }
    input.`restartPolicy`?.let {
        objSerializer.field(RESTARTPOLICY_DESCRIPTOR, it, ::serializeContainerRestartPolicyDocument)
    }
    input.`entryPoint`?.let { list0 ->
        objSerializer.listField(ENTRYPOINT_DESCRIPTOR) {
            for (el0 in list0) {
                serializeString(el0)
            }
        }
    }
    input.command?.let { list0 ->
        objSerializer.listField(COMMAND_DESCRIPTOR) {
            for (el0 in list0) {
                serializeString(el0)
            }
        }
    }
    input.environment?.let { list0 ->
        objSerializer.listField(ENVIRONMENT_DESCRIPTOR) {
            for (el0 in list0) {
                // Each environment entry becomes one nested object produced by
                // serializeKeyValuePairDocument, in the same order as the input list.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeKeyValuePairDocument))
            }
        }
    }
    input.`environmentFiles`?.let { list0 ->
        objSerializer.listField(ENVIRONMENTFILES_DESCRIPTOR) {
            for (el0 in list0) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeEnvironmentFileDocument))
            }
        }
    }
    input.`mountPoints`?.let { list0 ->
        objSerializer.listField(MOUNTPOINTS_DESCRIPTOR) {
            for (el0 in list0) {
                // Mount points and, below, volumesFrom, secrets and dependsOn all follow the same
                // wrap-and-serialize pattern. Only the per-element document function differs.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeMountPointDocument))
            }
        }
    }
    input.`volumesFrom`?.let { list0 ->
        objSerializer.listField(VOLUMESFROM_DESCRIPTOR) {
            for (el0 in list0) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeVolumeFromDocument))
            }
        }
    }
    input.`linuxParameters`?.let {
        // linuxParameters is a single nested object, not a list, so it uses field with a
        // serializer reference instead of listField.
        objSerializer.field(LINUXPARAMETERS_DESCRIPTOR, it, ::serializeLinuxParametersDocument)
    }
    input.`secrets`?.let { list0 ->
        objSerializer.listField(SECRETS_DESCRIPTOR) {
            for (el0 in list0) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeSecretDocument))
            }
        }
    }
    input.`dependsOn`?.let { list0 ->
        objSerializer.listField(DEPENDSON_DESCRIPTOR) {
            for (el0 in list0) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeContainerDependencyDocument))
            }
        }
    }
    input.`startTimeout`?.let { objSerializer.field(STARTTIMEOUT_DESCRIPTOR, it) }
    input.`stopTimeout`?.let { objSerializer.field(STOPTIMEOUT_DESCRIPTOR, it) }
    // it.value is the enum's string form, and that string is what appears in the output under
    // "versionConsistency".
    input.`versionConsistency`?.let { objSerializer.field(VERSIONCONSISTENCY_DESCRIPTOR, it.value) }
    input.hostname?.let { objSerializer.field(HOSTNAME_DESCRIPTOR, it) }
    input.user?.let { objSerializer.field(USER_DESCRIPTOR, it) }
    input.`workingDirectory`?.let { objSerializer.field(WORKINGDIRECTORY_DESCRIPTOR, it) }
    input.`disableNetworking`?.let { objSerializer.field(DISABLENETWORKING_DESCRIPTOR, it) }
    input.privileged?.let { objSerializer.field(PRIVILEGED_DESCRIPTOR, it) }
    // Boolean properties are written only when non-null. A false value therefore still appears as
    // "readonlyRootFilesystem": false, while null leaves the key out.
    input.`readonlyRootFilesystem`?.let { objSerializer.field(READONLYROOTFILESYSTEM_DESCRIPTOR, it) }
    input.`dnsServers`?.let { list0 ->
        objSerializer.listField(DNSSERVERS_DESCRIPTOR) {
            for (el0 in list0) {
                // DNS servers are plain strings written directly with serializeString, so no
                // per-element document function is involved.
                serializeString(el0)
            }
        }
    }
    input.`dnsSearchDomains`?.let { list0 ->
        objSerializer.listField(DNSSEARCHDOMAINS_DESCRIPTOR) {
            for (el0 in list0) {
                serializeString(el0)
            }
        }
    }
    input.`extraHosts`?.let { list0 ->
        objSerializer.listField(EXTRAHOSTS_DESCRIPTOR) {
            for (el0 in list0) {
                // This element serializer is passed as an extension reference on Serializer rather
                // than with the plain :: form. asSdkSerializable accepts it the same way as the
                // references above.
                serializeSdkSerializable(asSdkSerializable(el0, Serializer::serializeHostEntryDocument))
            }
        }
    }
    input.`dockerSecurityOptions`?.let { list0 ->
        objSerializer.listField(DOCKERSECURITYOPTIONS_DESCRIPTOR) {
            for (el0 in list0) {
                serializeString(el0)
            }
        }
    }
    input.interactive?.let { objSerializer.field(INTERACTIVE_DESCRIPTOR, it) }
    input.`pseudoTerminal`?.let { objSerializer.field(PSEUDOTERMINAL_DESCRIPTOR, it) }
    // Each map pair becomes one entry in a JSON object under "dockerLabels". For example, {"a":
    // "1"} produces "dockerLabels": {"a": "1"}. Iteration order follows the map's own iteration
    // order.
    input.`dockerLabels`?.let { map1 ->
        objSerializer.mapField(DOCKERLABELS_DESCRIPTOR) {
            for ((k1, v1) in map1) {
                entry(k1, v1)
            }
        }
    }
    input.ulimits?.let { list0 ->
        objSerializer.listField(ULIMITS_DESCRIPTOR) {
            for (el0 in list0) {
                // Each ulimit entry is written as a nested object by serializeUlimitDocument.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeUlimitDocument))
            }
        }
    }
    input.`logConfiguration`?.let {
        // logConfiguration is a single nested object written through
        // serializeLogConfigurationDocument.
        objSerializer.field(LOGCONFIGURATION_DESCRIPTOR, it, ::serializeLogConfigurationDocument)
    }
    input.`healthCheck`?.let {
        // As with the host entries, the health check serializer is passed as an extension
        // reference on Serializer.
        objSerializer.field(HEALTHCHECK_DESCRIPTOR, it, Serializer::serializeHealthCheckDocument)
    }
    input.`systemControls`?.let { list0 ->
        objSerializer.listField(SYSTEMCONTROLS_DESCRIPTOR) {
            for (el0 in list0) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeSystemControlDocument))
            }
        }
    }
    input.`resourceRequirements`?.let { list0 ->
        objSerializer.listField(RESOURCEREQUIREMENTS_DESCRIPTOR) {
            for (el0 in list0) {
                // Resource requirements are written one nested object per element, in input order.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeResourceRequirementDocument))
            }
        }
    }
    input.`firelensConfiguration`?.let {
        // firelensConfiguration is a single nested object, written only when present.
        objSerializer.field(FIRELENSCONFIGURATION_DESCRIPTOR, it, ::serializeFirelensConfigurationDocument)
    }
    input.`credentialSpecs`?.let { list0 ->
        objSerializer.listField(CREDENTIALSPECS_DESCRIPTOR) {
            for (el0 in list0) {
                // credentialSpecs is the last property written, as a plain string array.
                serializeString(el0)
            }
        }
    }
    // endStruct closes the object that beginStruct opened. It must run after every field write, or
    // the enclosing output is left with an unterminated object.
    objSerializer.endStruct()
}

/*
 * Writes a ServiceConnectConfiguration as a JSON-style struct through the supplied Serializer. The
 * descriptors at the top name each wire key and its kind, and together they form the object
 * descriptor passed to beginStruct. The function opens the struct, writes `enabled` every time and
 * each other member only when it is non-null, then closes the struct. Nested structs and list
 * elements are handed to the per-type serializer functions, so a change to a nested shape belongs
 * in those functions rather than here.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each descriptor pairs the JSON key written on the wire with its serial kind, and the Kotlin
 * property names are not used as keys.
 */
private val ACCESSLOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessLogConfiguration"))
private val CONTAINERCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerConfigurations"))
private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
private val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
private val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
private val SERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("services"))

/**
 * The object descriptor must list every field descriptor used below, since beginStruct receives
 * it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCESSLOGCONFIGURATION_DESCRIPTOR)
    field(CONTAINERCONFIGURATIONS_DESCRIPTOR)
    field(ENABLED_DESCRIPTOR)
    field(LOGCONFIGURATION_DESCRIPTOR)
    field(NAMESPACE_DESCRIPTOR)
    field(SERVICES_DESCRIPTOR)
}

fun serializeServiceConnectConfigurationDocument(serializer: Serializer, input: ServiceConnectConfiguration) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // `enabled` is written with no null check, so it appears in every output, while the members
    // below are left out entirely when null.
    objStruct.field(ENABLED_DESCRIPTOR, input.enabled)
    input.namespace?.let { objStruct.field(NAMESPACE_DESCRIPTOR, it) }
    // A null list writes no key at all, but an empty list still writes `services` as an empty
    // array.
    if (input.services != null) {
        objStruct.listField(SERVICES_DESCRIPTOR) {
            for (el0 in input.services) {
                // Each element is wrapped so the list serializer can call
                // serializeServiceConnectServiceDocument on it in turn.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeServiceConnectServiceDocument))
            }
        }
    }
    // Write order differs from descriptor order, which only changes key order within the JSON
    // object.
    input.logConfiguration?.let { objStruct.field(LOGCONFIGURATION_DESCRIPTOR, it, ::serializeLogConfigurationDocument) }
    input.accessLogConfiguration?.let { objStruct.field(ACCESSLOGCONFIGURATION_DESCRIPTOR, it, ::serializeServiceConnectAccessLogConfigurationDocument) }
    if (input.containerConfigurations != null) {
        objStruct.listField(CONTAINERCONFIGURATIONS_DESCRIPTOR) {
            for (el0 in input.containerConfigurations) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeServiceConnectContainerConfigurationDocument))
            }
        }
    }
    // Closes the struct and must follow every field write.
    objStruct.endStruct()
}

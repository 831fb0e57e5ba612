/*
 * Writes a ServiceConnectContainerConfiguration union as a struct holding one member. The LogLevel
 * variant writes the wire string of its enum under `logLevel`, and SdkUnknown cannot be written.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectContainerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logLevel"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(LOGLEVEL_DESCRIPTOR)
}

fun serializeServiceConnectContainerConfigurationDocument(serializer: Serializer, input: ServiceConnectContainerConfiguration) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // `input.value.value` is the enum's wire string; SdkUnknown throws before endStruct is
    // reached, leaving the struct unclosed.
    when (input) {
        is ServiceConnectContainerConfiguration.LogLevel -> objStruct.field(LOGLEVEL_DESCRIPTOR, input.value.value)
        is ServiceConnectContainerConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    objStruct.endStruct()
}

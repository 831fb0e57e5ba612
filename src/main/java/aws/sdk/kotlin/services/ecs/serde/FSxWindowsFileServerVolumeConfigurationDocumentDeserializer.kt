/*
 * Reads an FSxWindowsFileServerVolumeConfiguration from a JSON object. The two string fields are
 * taken directly, and the nested authorizationConfig object goes to the authorization config
 * reader. Recognized values go onto a builder, unknown keys are skipped, and the builder is
 * finalized once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * SerialKind.Struct marks that this key holds a nested JSON object rather than a scalar.
 */
private val AUTHORIZATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizationConfig"))
private val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))
private val ROOTDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDirectory"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTHORIZATIONCONFIG_DESCRIPTOR)
    field(FILESYSTEMID_DESCRIPTOR)
    field(ROOTDIRECTORY_DESCRIPTOR)
}

internal fun deserializeFSxWindowsFileServerVolumeConfigurationDocument(deserializer: Deserializer): FSxWindowsFileServerVolumeConfiguration {
    val builder = FSxWindowsFileServerVolumeConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer and consumes the whole inner object
                // before this loop asks for the next outer key. A repeated key replaces the
                // earlier result.
                AUTHORIZATIONCONFIG_DESCRIPTOR.index -> builder.authorizationConfig = deserializeFSxWindowsFileServerAuthorizationConfigDocument(deserializer)
                FILESYSTEMID_DESCRIPTOR.index -> builder.fileSystemId = deserializeString()
                ROOTDIRECTORY_DESCRIPTOR.index -> builder.rootDirectory = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

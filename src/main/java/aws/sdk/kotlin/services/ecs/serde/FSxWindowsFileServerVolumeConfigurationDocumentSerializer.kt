/*
 * Writes an FSxWindowsFileServerVolumeConfiguration as a JSON object through the Serializer.
 * OBJ_DESCRIPTOR gathers the three field descriptors and their JSON names, and beginStruct and
 * endStruct bracket the field writes. The nested authorization config is handed on to
 * serializeFSxWindowsFileServerAuthorizationConfigDocument.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.FSxWindowsFileServerVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AUTHORIZATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizationConfig"))

private val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))

private val ROOTDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDirectory"))

/**
 * Registers all three descriptors with the object descriptor, so the struct knows every field it
 * may contain and the key each one uses.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTHORIZATIONCONFIG_DESCRIPTOR)
    field(FILESYSTEMID_DESCRIPTOR)
    field(ROOTDIRECTORY_DESCRIPTOR)
}

internal fun serializeFSxWindowsFileServerVolumeConfigurationDocument(serializer: Serializer, input: FSxWindowsFileServerVolumeConfiguration) {
    val objState = serializer.beginStruct(OBJ_DESCRIPTOR)
    objState.field(FILESYSTEMID_DESCRIPTOR, input.fileSystemId)
    objState.field(ROOTDIRECTORY_DESCRIPTOR, input.rootDirectory)
    // Only a non-null authorizationConfig is written, so an absent config leaves the key out
    // entirely instead of starting a nested object.
    input.authorizationConfig?.let { objState.field(AUTHORIZATIONCONFIG_DESCRIPTOR, it, ::serializeFSxWindowsFileServerAuthorizationConfigDocument) }
    // Closes the object opened by beginStruct, so every field write has to come before this call.
    objState.endStruct()
}

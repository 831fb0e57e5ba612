/*
 * Writes an ECS Volume as a JSON object through the Smithy serializer. Each descriptor pairs a
 * Volume property with its JSON name and value kind, and OBJ_DESCRIPTOR groups them into the
 * object shape. serializeVolumeDocument opens the object, writes every property that is not null,
 * hands nested structures to their own serializer functions, and then closes the object.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Volume
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CONFIGUREDATLAUNCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("configuredAtLaunch"))

private val DOCKERVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dockerVolumeConfiguration"))

private val EFSVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("efsVolumeConfiguration"))

private val FSXWINDOWSFILESERVERVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fsxWindowsFileServerVolumeConfiguration"))

private val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("host"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val S3FILESVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3filesVolumeConfiguration"))

/**
 * The order of fields here does not set the order in which they are written, because that order
 * comes from the sequence of calls in serializeVolumeDocument.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONFIGUREDATLAUNCH_DESCRIPTOR)
    field(DOCKERVOLUMECONFIGURATION_DESCRIPTOR)
    field(EFSVOLUMECONFIGURATION_DESCRIPTOR)
    field(FSXWINDOWSFILESERVERVOLUMECONFIGURATION_DESCRIPTOR)
    field(HOST_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(S3FILESVOLUMECONFIGURATION_DESCRIPTOR)
}

internal fun serializeVolumeDocument(serializer: Serializer, input: Volume) {
    val ObjStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are skipped, so they are left out of the output instead of being written as
    // JSON null. A Volume whose properties are all null still produces an opened and closed, empty
    // object.
    input.name?.let { ObjStruct.field(NAME_DESCRIPTOR, it) }
    // Nested structures pass a function reference that writes the child value's own fields inside
    // this field.
    input.host?.let { ObjStruct.field(HOST_DESCRIPTOR, it, ::serializeHostVolumePropertiesDocument) }
    input.dockerVolumeConfiguration?.let { ObjStruct.field(DOCKERVOLUMECONFIGURATION_DESCRIPTOR, it, ::serializeDockerVolumeConfigurationDocument) }
    input.efsVolumeConfiguration?.let { ObjStruct.field(EFSVOLUMECONFIGURATION_DESCRIPTOR, it, ::serializeEfsVolumeConfigurationDocument) }
    input.s3FilesVolumeConfiguration?.let { ObjStruct.field(S3FILESVOLUMECONFIGURATION_DESCRIPTOR, it, ::serializeS3FilesVolumeConfigurationDocument) }
    input.fsxWindowsFileServerVolumeConfiguration?.let { ObjStruct.field(FSXWINDOWSFILESERVERVOLUMECONFIGURATION_DESCRIPTOR, it, ::serializeFSxWindowsFileServerVolumeConfigurationDocument) }
    input.configuredAtLaunch?.let { ObjStruct.field(CONFIGUREDATLAUNCH_DESCRIPTOR, it) }
    // This must be called after the last field so that the object is closed.
    ObjStruct.endStruct()
}

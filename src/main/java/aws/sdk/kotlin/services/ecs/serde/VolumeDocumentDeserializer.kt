/*
 * Reads a JSON object into a Volume. Scalar keys are read directly from the struct reader, while
 * each nested configuration object is handed to its own document deserializer, and unrecognized
 * keys are skipped. The loop ends when the object has no more keys, after which the builder is
 * finished. Keys that never appear leave their builder properties unset.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Volume
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CONFIGUREDATLAUNCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("configuredAtLaunch"))
private val DOCKERVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dockerVolumeConfiguration"))
private val EFSVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("efsVolumeConfiguration"))
private val FSXWINDOWSFILESERVERVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fsxWindowsFileServerVolumeConfiguration"))
private val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("host"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val S3FILESVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3filesVolumeConfiguration"))
/**
 * Registering all seven descriptors lets findNextFieldIndex map a JSON key such as "host" to
 * HOST_DESCRIPTOR's index; a key not registered here falls to skipValue.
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

internal fun deserializeVolumeDocument(deserializer: Deserializer): Volume {
    val builder = Volume.Builder()
    val document = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (document.findNextFieldIndex()) {
            CONFIGUREDATLAUNCH_DESCRIPTOR.index -> builder.configuredAtLaunch = document.deserializeBoolean()
            // Nested structs are read by passing the underlying deserializer rather than document,
            // so the nested reader continues from the current position in the same stream.
            DOCKERVOLUMECONFIGURATION_DESCRIPTOR.index -> builder.dockerVolumeConfiguration = deserializeDockerVolumeConfigurationDocument(deserializer)
            EFSVOLUMECONFIGURATION_DESCRIPTOR.index -> builder.efsVolumeConfiguration = deserializeEfsVolumeConfigurationDocument(deserializer)
            FSXWINDOWSFILESERVERVOLUMECONFIGURATION_DESCRIPTOR.index -> builder.fsxWindowsFileServerVolumeConfiguration = deserializeFSxWindowsFileServerVolumeConfigurationDocument(deserializer)
            HOST_DESCRIPTOR.index -> builder.host = deserializeHostVolumePropertiesDocument(deserializer)
            NAME_DESCRIPTOR.index -> builder.name = document.deserializeString()
            // The JSON key spelled s3filesVolumeConfiguration fills the builder property
            // s3FilesVolumeConfiguration.
            S3FILESVOLUMECONFIGURATION_DESCRIPTOR.index -> builder.s3FilesVolumeConfiguration = deserializeS3FilesVolumeConfigurationDocument(deserializer)
            null -> break@loop
            else -> document.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}

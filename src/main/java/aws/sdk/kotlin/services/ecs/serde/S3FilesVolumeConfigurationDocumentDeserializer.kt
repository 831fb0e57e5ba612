/*
 * Reads a JSON object into an S3FilesVolumeConfiguration. Three string keys (accessPointArn,
 * fileSystemArn and rootDirectory) and one integer key, transitEncryptionPort, are copied into a
 * builder as they appear. Unrecognised keys are skipped, and the result is built once the object
 * ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.S3FilesVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ACCESSPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessPointArn"))
private val FILESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemArn"))
private val ROOTDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDirectory"))
private val TRANSITENCRYPTIONPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("transitEncryptionPort"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCESSPOINTARN_DESCRIPTOR)
    field(FILESYSTEMARN_DESCRIPTOR)
    field(ROOTDIRECTORY_DESCRIPTOR)
    field(TRANSITENCRYPTIONPORT_DESCRIPTOR)
}

internal fun deserializeS3FilesVolumeConfigurationDocument(deserializer: Deserializer): S3FilesVolumeConfiguration {
    val builder = S3FilesVolumeConfiguration.Builder()
    // The loop ends when findNextFieldIndex returns null at the end of the object. A key with no
    // descriptor is consumed by skipValue so that the next key lines up.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCESSPOINTARN_DESCRIPTOR.index -> builder.accessPointArn = deserializeString()
                FILESYSTEMARN_DESCRIPTOR.index -> builder.fileSystemArn = deserializeString()
                ROOTDIRECTORY_DESCRIPTOR.index -> builder.rootDirectory = deserializeString()
                // transitEncryptionPort is read with deserializeInt, so the JSON value must be an
                // integer; for example, 2049 is stored as the Int 2049.
                TRANSITENCRYPTIONPORT_DESCRIPTOR.index -> builder.transitEncryptionPort = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build regardless of which of the four keys were present.
    builder.correctErrors()
    return builder.build()
}

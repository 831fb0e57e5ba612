/*
 * Writes an S3FilesVolumeConfiguration as a JSON object. Four field descriptors pair each property
 * with its JSON key and value kind, and OBJ_DESCRIPTOR groups them for serializeStruct. The
 * function writes fileSystemArn on every call and adds the other three keys only when their
 * properties are non-null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.S3FilesVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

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

internal fun serializeS3FilesVolumeConfigurationDocument(serializer: Serializer, input: S3FilesVolumeConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // fileSystemArn is passed straight to field with no null check, so it is written each
        // time.
        field(FILESYSTEMARN_DESCRIPTOR, input.fileSystemArn)
        input.rootDirectory?.let { field(ROOTDIRECTORY_DESCRIPTOR, it) }
        // transitEncryptionPort is written as a JSON number, matching its Integer descriptor.
        input.transitEncryptionPort?.let { field(TRANSITENCRYPTIONPORT_DESCRIPTOR, it) }
        input.accessPointArn?.let { field(ACCESSPOINTARN_DESCRIPTOR, it) }
    }
}

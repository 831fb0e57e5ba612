/*
 * Writes an EfsVolumeConfiguration as a JSON object, using the same key names as the matching
 * deserializer. fileSystemId is written without a null check. Each other property is written only
 * when it is non-null, so an absent value produces no key at all rather than a JSON null. The
 * nested authorizationConfig is delegated to serializeEfsAuthorizationConfigDocument.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EfsVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AUTHORIZATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizationConfig"))

private val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))

private val ROOTDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDirectory"))

private val TRANSITENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("transitEncryption"))

private val TRANSITENCRYPTIONPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("transitEncryptionPort"))

/**
 * serializeStruct opens the object with this descriptor and closes it when its block returns.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTHORIZATIONCONFIG_DESCRIPTOR)
    field(FILESYSTEMID_DESCRIPTOR)
    field(ROOTDIRECTORY_DESCRIPTOR)
    field(TRANSITENCRYPTION_DESCRIPTOR)
    field(TRANSITENCRYPTIONPORT_DESCRIPTOR)
}

internal fun serializeEfsVolumeConfigurationDocument(serializer: Serializer, input: EfsVolumeConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FILESYSTEMID_DESCRIPTOR, input.fileSystemId)
        input.rootDirectory?.let { field(ROOTDIRECTORY_DESCRIPTOR, it) }
        // The enum is written as its value string, the form that the deserializer maps back with
        // fromValue.
        input.transitEncryption?.let { field(TRANSITENCRYPTION_DESCRIPTOR, it.value) }
        input.transitEncryptionPort?.let { field(TRANSITENCRYPTIONPORT_DESCRIPTOR, it) }
        // The nested object is written through a function reference that receives the serializer
        // and the value. It comes last among the calls here, although it is listed first in
        // OBJ_DESCRIPTOR.
        input.authorizationConfig?.let { field(AUTHORIZATIONCONFIG_DESCRIPTOR, it, ::serializeEfsAuthorizationConfigDocument) }
    }
}

/*
 * Writes a ServiceManagedEbsVolumeConfiguration as one JSON object through the Smithy Serializer.
 * Each descriptor pairs a property with its JSON key and value kind, and OBJ_DESCRIPTOR gathers
 * them into the object shape that beginStruct receives. The function writes each property between
 * beginStruct and endStruct, which must stay paired. Tag specifications are handed element by
 * element to serializeEbsTagSpecificationDocument.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceManagedEbsVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The JSON key string in each descriptor is what appears on the wire, so changing one changes the
 * request body, not just a name in code.
 */
private val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("encrypted"))

private val FILESYSTEMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("filesystemType"))

private val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("iops"))

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))

private val SIZEINGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGiB"))

private val SNAPSHOTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("snapshotId"))

private val TAGSPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagSpecifications"))

private val THROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("throughput"))

private val VOLUMEINITIALIZATIONRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeInitializationRate"))

private val VOLUMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("volumeType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENCRYPTED_DESCRIPTOR)
    field(FILESYSTEMTYPE_DESCRIPTOR)
    field(IOPS_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(SIZEINGIB_DESCRIPTOR)
    field(SNAPSHOTID_DESCRIPTOR)
    field(TAGSPECIFICATIONS_DESCRIPTOR)
    field(THROUGHPUT_DESCRIPTOR)
    field(VOLUMEINITIALIZATIONRATE_DESCRIPTOR)
    field(VOLUMETYPE_DESCRIPTOR)
}

/**
 * Each `?.let` writes a field only when the property is non-null, so an unset value is left out of
 * the object instead of being written as JSON null.
 */
public fun serializeServiceManagedEbsVolumeConfigurationDocument(serializer: Serializer, input: ServiceManagedEbsVolumeConfiguration) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.encrypted?.let { objSerializer.field(ENCRYPTED_DESCRIPTOR, it) }
    input.kmsKeyId?.let { objSerializer.field(KMSKEYID_DESCRIPTOR, it) }
    input.volumeType?.let { objSerializer.field(VOLUMETYPE_DESCRIPTOR, it) }
    input.sizeInGib?.let { objSerializer.field(SIZEINGIB_DESCRIPTOR, it) }
    input.snapshotId?.let { objSerializer.field(SNAPSHOTID_DESCRIPTOR, it) }
    input.volumeInitializationRate?.let { objSerializer.field(VOLUMEINITIALIZATIONRATE_DESCRIPTOR, it) }
    input.iops?.let { objSerializer.field(IOPS_DESCRIPTOR, it) }
    input.throughput?.let { objSerializer.field(THROUGHPUT_DESCRIPTOR, it) }
    // listField opens a JSON array and each element is written as a nested object. A non-null
    // empty list still produces an empty array, while a null list is omitted.
    input.tagSpecifications?.let { objSerializer.listField(TAGSPECIFICATIONS_DESCRIPTOR) { 
        for(tagspecification in it) {
            serializeSdkSerializable(tagspecification.asSdkSerializable(::serializeEbsTagSpecificationDocument))
        }
    } }
    // Unlike the other properties, roleArn is written without a null check.
    objSerializer.field(ROLEARN_DESCRIPTOR, input.roleArn)
    // The enum's `value` string is written, not the enum object itself.
    input.filesystemType?.let { objSerializer.field(FILESYSTEMTYPE_DESCRIPTOR, it.value) }
    // Closes the object opened by beginStruct; without this call the JSON object is left
    // unterminated.
    objSerializer.endStruct()
}

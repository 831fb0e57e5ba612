/*
 * Writes a TaskManagedEbsVolumeConfiguration as a JSON object through a Smithy Serializer. Each
 * descriptor pairs a property with its JSON name and serial kind, and OBJ_DESCRIPTOR groups them
 * for beginStruct. The function writes nullable properties only when they hold a value, so absent
 * ones are left out rather than written as null. Tag specifications and the termination policy are
 * handed to their own document serializers. Every field call has to happen between beginStruct and
 * endStruct.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.TaskManagedEbsVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("encrypted"))

private val FILESYSTEMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("filesystemType"))

private val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("iops"))

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))

private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))

private val SIZEINGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGiB"))

private val SNAPSHOTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("snapshotId"))

private val TAGSPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagSpecifications"))

/**
 * Struct kind, because the termination policy is written as a nested JSON object by its own
 * serializer.
 */
private val TERMINATIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("terminationPolicy"))

private val THROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("throughput"))

private val VOLUMEINITIALIZATIONRATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeInitializationRate"))

private val VOLUMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("volumeType"))

/**
 * Fields are registered here alphabetically, while the field calls below use a different order.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ENCRYPTED_DESCRIPTOR)
    field(FILESYSTEMTYPE_DESCRIPTOR)
    field(IOPS_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(SIZEINGIB_DESCRIPTOR)
    field(SNAPSHOTID_DESCRIPTOR)
    field(TAGSPECIFICATIONS_DESCRIPTOR)
    field(TERMINATIONPOLICY_DESCRIPTOR)
    field(THROUGHPUT_DESCRIPTOR)
    field(VOLUMEINITIALIZATIONRATE_DESCRIPTOR)
    field(VOLUMETYPE_DESCRIPTOR)
}

internal fun serializeTaskManagedEbsVolumeConfigurationDocument(serializer: Serializer, input: TaskManagedEbsVolumeConfiguration) {
    val objValue = serializer
    objValue.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // The let block runs only when the property is non-null, so a missing flag leaves the
            // key out entirely.
            input.encrypted?.let { field(ENCRYPTED_DESCRIPTOR, it) }
            input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
            input.volumeType?.let { field(VOLUMETYPE_DESCRIPTOR, it) }
            input.sizeInGib?.let { field(SIZEINGIB_DESCRIPTOR, it) }
            input.snapshotId?.let { field(SNAPSHOTID_DESCRIPTOR, it) }
            input.volumeInitializationRate?.let { field(VOLUMEINITIALIZATIONRATE_DESCRIPTOR, it) }
            input.iops?.let { field(IOPS_DESCRIPTOR, it) }
            input.throughput?.let { field(THROUGHPUT_DESCRIPTOR, it) }
            // Each tag specification becomes one array element, serialized by
            // serializeEbsTagSpecificationDocument; an empty list still writes the key with no
            // elements.
            input.tagSpecifications?.let {
                listField(TAGSPECIFICATIONS_DESCRIPTOR) {
                    for (batch0 in it) {
                        serializeSdkSerializable(batch0.asSdkSerializable(::serializeEbsTagSpecificationDocument))
                    }
                }
            }
            // This is the only field here written without a null check.
            field(ROLEARN_DESCRIPTOR, input.roleArn)
            // Passes the nested serializer, which opens and closes its own struct inside this one.
            input.terminationPolicy?.let { field(TERMINATIONPOLICY_DESCRIPTOR, it, ::serializeTaskManagedEbsVolumeTerminationPolicyDocument) }
            input.filesystemType?.let { field(FILESYSTEMTYPE_DESCRIPTOR, it.value) }
        }
        .endStruct()
}

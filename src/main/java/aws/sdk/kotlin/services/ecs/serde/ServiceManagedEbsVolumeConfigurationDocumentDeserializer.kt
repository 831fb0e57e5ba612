/*
 * Turns a JSON object into a ServiceManagedEbsVolumeConfiguration through a Deserializer supplied
 * by the caller. Eleven field descriptors are registered in OBJ_DESCRIPTOR. The loop assigns each
 * recognized key to its builder property and skips unknown keys. filesystemType is converted
 * through TaskFilesystemType.fromValue, and each tagSpecifications element is handed to
 * deserializeEbsTagSpecificationDocument. Keys absent from the JSON leave their properties unset
 * before correctErrors and build run.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EbsTagSpecification
import aws.sdk.kotlin.services.ecs.model.ServiceManagedEbsVolumeConfiguration
import aws.sdk.kotlin.services.ecs.model.TaskFilesystemType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("encrypted"))
private val FILESYSTEMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("filesystemType"))
private val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("iops"))
private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
/**
 * The JSON name is "sizeInGiB" while the builder property is sizeInGib. Matching goes by
 * descriptor index, so the differing case of the last letter does not matter.
 */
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
fun deserializeServiceManagedEbsVolumeConfigurationDocument(deserializer: Deserializer): ServiceManagedEbsVolumeConfiguration {
    val builder = ServiceManagedEbsVolumeConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENCRYPTED_DESCRIPTOR.index -> builder.encrypted = deserializeBoolean()
                // The enum arrives as a JSON string and is only mapped to TaskFilesystemType after
                // it has been read.
                FILESYSTEMTYPE_DESCRIPTOR.index -> builder.filesystemType = TaskFilesystemType.fromValue(deserializeString())
                IOPS_DESCRIPTOR.index -> builder.iops = deserializeInt()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SIZEINGIB_DESCRIPTOR.index -> builder.sizeInGib = deserializeInt()
                SNAPSHOTID_DESCRIPTOR.index -> builder.snapshotId = deserializeString()
                TAGSPECIFICATIONS_DESCRIPTOR.index -> builder.tagSpecifications =
                    deserializer.deserializeList(TAGSPECIFICATIONS_DESCRIPTOR) {
                        // A fresh list is built each time the key appears, so a repeated
                        // tagSpecifications key replaces the earlier list instead of adding to it.
                        val col0 = mutableListOf<EbsTagSpecification>()
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole read. For example,
                            // [{...}, null] throws at the second element rather than dropping it.
                            val el0 = if (nextHasValue()) {
                                    deserializeEbsTagSpecificationDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'tagSpecifications'.")
                            col0.add(el0)
                        }
                        // The list is the lambda's result and is assigned as given. An empty JSON
                        // array therefore yields an empty list, not an unset property.
                        col0
                    }
                THROUGHPUT_DESCRIPTOR.index -> builder.throughput = deserializeInt()
                VOLUMEINITIALIZATIONRATE_DESCRIPTOR.index -> builder.volumeInitializationRate = deserializeInt()
                VOLUMETYPE_DESCRIPTOR.index -> builder.volumeType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read, so it sees the builder's final state
    // before build.
    builder.correctErrors()
    return builder.build()
}

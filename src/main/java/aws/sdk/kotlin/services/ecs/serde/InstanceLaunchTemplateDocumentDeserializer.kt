/*
 * Reads an InstanceLaunchTemplate from a JSON object through a streaming Deserializer. Ten field
 * descriptors pair each JSON key with its serial kind, and OBJ_DESCRIPTOR gathers them.
 * deserializeInstanceLaunchTemplateDocument walks the object's fields by descriptor index and
 * fills a builder. Enum fields are read as strings and mapped with fromValue. Nested structs go to
 * their own document deserializers, which read from the same deserializer at its current position.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CapacityOptionType
import aws.sdk.kotlin.services.ecs.model.InstanceLaunchTemplate
import aws.sdk.kotlin.services.ecs.model.ManagedInstancesMonitoringOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each JSON name must match the wire key exactly. A key with no descriptor here cannot be matched
 * to a builder property.
 */
private val CAPACITYOPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("capacityOptionType"))
private val CAPACITYRESERVATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacityReservations"))
private val EC2INSTANCEPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2InstanceProfileArn"))
private val FIPSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("fipsEnabled"))
private val INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("instanceMetadataTagsPropagation"))
private val INSTANCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceRequirements"))
private val LOCALSTORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("localStorageConfiguration"))
private val MONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("monitoring"))
private val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
private val STORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageConfiguration"))

/**
 * Only keys registered here can be recognized by findNextFieldIndex. Any other key falls through
 * to the else branch and its value is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(CAPACITYOPTIONTYPE_DESCRIPTOR)
    field(CAPACITYRESERVATIONS_DESCRIPTOR)
    field(EC2INSTANCEPROFILEARN_DESCRIPTOR)
    field(FIPSENABLED_DESCRIPTOR)
    field(INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR)
    field(INSTANCEREQUIREMENTS_DESCRIPTOR)
    field(LOCALSTORAGECONFIGURATION_DESCRIPTOR)
    field(MONITORING_DESCRIPTOR)
    field(NETWORKCONFIGURATION_DESCRIPTOR)
    field(STORAGECONFIGURATION_DESCRIPTOR)
}

internal fun deserializeInstanceLaunchTemplateDocument(deserializer: Deserializer): InstanceLaunchTemplate {
    val builder = InstanceLaunchTemplate.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known key, or null once the object
            // has no more fields. Key order in the input does not matter. Each branch assigns its
            // property, so a key that appears twice keeps its last value.
            when (findNextFieldIndex()) {
                CAPACITYOPTIONTYPE_DESCRIPTOR.index -> {
                    // Both enum fields arrive as plain strings and are converted by the enum's
                    // fromValue.
                    builder.capacityOptionType = CapacityOptionType.fromValue(deserializeString())
                }

                CAPACITYRESERVATIONS_DESCRIPTOR.index -> {
                    // Unlike the other nested structs, this one is read through an extension call
                    // on deserializer. It consumes the whole nested object before the loop asks
                    // for the next field.
                    builder.capacityReservations = deserializer.deserializeCapacityReservationRequestDocument()
                }

                EC2INSTANCEPROFILEARN_DESCRIPTOR.index -> {
                    builder.ec2InstanceProfileArn = deserializeString()
                }

                FIPSENABLED_DESCRIPTOR.index -> {
                    builder.fipsEnabled = deserializeBoolean()
                }

                INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR.index -> {
                    builder.instanceMetadataTagsPropagation = deserializeBoolean()
                }

                INSTANCEREQUIREMENTS_DESCRIPTOR.index -> {
                    // The nested reader works on the same deserializer, so the outer loop resumes
                    // right after the nested object.
                    builder.instanceRequirements = deserializeInstanceRequirementsRequestDocument(deserializer)
                }

                LOCALSTORAGECONFIGURATION_DESCRIPTOR.index -> {
                    builder.localStorageConfiguration = deserializeManagedInstancesLocalStorageConfigurationDocument(deserializer)
                }

                MONITORING_DESCRIPTOR.index -> {
                    builder.monitoring = ManagedInstancesMonitoringOptions.fromValue(deserializeString())
                }

                NETWORKCONFIGURATION_DESCRIPTOR.index -> {
                    builder.networkConfiguration = deserializeManagedInstancesNetworkConfigurationDocument(deserializer)
                }

                STORAGECONFIGURATION_DESCRIPTOR.index -> {
                    builder.storageConfiguration = deserializeManagedInstancesStorageConfigurationDocument(deserializer)
                }

                // At the end of the object, correctErrors runs before build. The return leaves the
                // whole function from inside the struct lambda.
                null -> {
                    builder.correctErrors()
                    return builder.build()
                }
                else -> skipValue()
            }
        }
    }

    // Reached only if deserializeStruct returns without the null branch running. The builder is
    // then built without correctErrors.
    return builder.build()
}

/*
 * Writes an InstanceLaunchTemplateUpdate as a JSON object through the smithy Serializer. Each
 * property has a field descriptor that gives its JSON key and value kind, and OBJ_DESCRIPTOR
 * gathers them so that beginStruct can open the object. The function then writes each property
 * that is not null, passes nested structures to their own document serializers, and closes the
 * object with endStruct once every field has been written.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.InstanceLaunchTemplateUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each descriptor pairs a JSON key with the kind of value written under it, and the field call
 * uses that key when it emits the value.
 */
private val CAPACITYRESERVATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacityReservations"))

private val EC2INSTANCEPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2InstanceProfileArn"))

private val INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("instanceMetadataTagsPropagation"))

private val INSTANCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceRequirements"))

private val LOCALSTORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("localStorageConfiguration"))

/**
 * Monitoring is an enum, but the serializer writes its string value rather than a nested object.
 */
private val MONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("monitoring"))

private val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))

private val STORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CAPACITYRESERVATIONS_DESCRIPTOR)
    field(EC2INSTANCEPROFILEARN_DESCRIPTOR)
    field(INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR)
    field(INSTANCEREQUIREMENTS_DESCRIPTOR)
    field(LOCALSTORAGECONFIGURATION_DESCRIPTOR)
    field(MONITORING_DESCRIPTOR)
    field(NETWORKCONFIGURATION_DESCRIPTOR)
    field(STORAGECONFIGURATION_DESCRIPTOR)
}

fun Serializer.serializeInstanceLaunchTemplateUpdateDocument(input: InstanceLaunchTemplateUpdate) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // A property that is null is left out of the JSON entirely, so an input with every property
    // null produces an empty object.
    input.ec2InstanceProfileArn?.let { objSerializer.field(EC2INSTANCEPROFILEARN_DESCRIPTOR, it) }
    // For a nested structure, the field call is given the serializer function that writes that
    // structure's own fields.
    input.networkConfiguration?.let { objSerializer.field(NETWORKCONFIGURATION_DESCRIPTOR, it, Serializer::serializeManagedInstancesNetworkConfigurationDocument) }
    input.storageConfiguration?.let { objSerializer.field(STORAGECONFIGURATION_DESCRIPTOR, it, ::serializeManagedInstancesStorageConfigurationDocument) }
    input.instanceMetadataTagsPropagation?.let { objSerializer.field(INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR, it) }
    input.localStorageConfiguration?.let { objSerializer.field(LOCALSTORAGECONFIGURATION_DESCRIPTOR, it, Serializer::serializeManagedInstancesLocalStorageConfigurationDocument) }
    input.monitoring?.let { objSerializer.field(MONITORING_DESCRIPTOR, it.value) }
    input.instanceRequirements?.let { objSerializer.field(INSTANCEREQUIREMENTS_DESCRIPTOR, it, Serializer::serializeInstanceRequirementsRequestDocument) }
    input.capacityReservations?.let { objSerializer.field(CAPACITYRESERVATIONS_DESCRIPTOR, it, Serializer::serializeCapacityReservationRequestDocument) }
    // endStruct closes the object that beginStruct opened, so every field write has to come before
    // it.
    objSerializer.endStruct()
}

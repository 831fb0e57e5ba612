/*
 * Writes an InstanceLaunchTemplate as a JSON object through the runtime Serializer. Each private
 * descriptor pairs one property with its JSON name and serial kind, and OBJ_DESCRIPTOR groups them
 * for the struct. The function opens the struct, writes scalar and enum properties directly, hands
 * nested structures to their own document serializers, and then closes the struct. Field writes
 * must come between beginStruct and endStruct on the same object serializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.InstanceLaunchTemplate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Enum kind, but the function writes the enum's value property rather than the enum object itself.
 */
private val CAPACITYOPTIONTYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("capacityOptionType"))

/**
 * Struct kind. Its content is produced by a separate document serializer that is passed in at
 * write time.
 */
private val CAPACITYRESERVATIONS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacityReservations"))

private val EC2INSTANCEPROFILEARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2InstanceProfileArn"))

private val FIPSENABLED_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("fipsEnabled"))

private val INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("instanceMetadataTagsPropagation"))

private val INSTANCEREQUIREMENTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceRequirements"))

private val LOCALSTORAGECONFIGURATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("localStorageConfiguration"))

private val MONITORING_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("monitoring"))

private val NETWORKCONFIGURATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))

private val STORAGECONFIGURATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageConfiguration"))

/**
 * Registers all ten field descriptors. The order here does not fix the output order, because the
 * function writes the fields in its own sequence.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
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

/**
 * Both the serializer and the input are supplied by the caller. Nothing is returned, because
 * output goes into the serializer's state.
 */
internal fun serializeInstanceLaunchTemplateDocument(serializer: Serializer, input: InstanceLaunchTemplate) {
    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Passed straight to field with no null guard. Every other property below is written only when
    // it is non-null, so an unset optional property produces no key at all.
    objectSerializer.field(EC2INSTANCEPROFILEARN_DESCRIPTOR, input.ec2InstanceProfileArn)
    input.networkConfiguration?.let {
        // Nested structs pass a serializer function, which writes the inner object's fields under
        // this key.
        objectSerializer.field(NETWORKCONFIGURATION_DESCRIPTOR, it, Serializer::serializeManagedInstancesNetworkConfigurationDocument)
    }
    input.storageConfiguration?.let {
        objectSerializer.field(STORAGECONFIGURATION_DESCRIPTOR, it, ::serializeManagedInstancesStorageConfigurationDocument)
    }
    input.localStorageConfiguration?.let {
        objectSerializer.field(LOCALSTORAGECONFIGURATION_DESCRIPTOR, it, Serializer::serializeManagedInstancesLocalStorageConfigurationDocument)
    }
    input.monitoring?.let {
        // Enums are emitted as their value, not as their Kotlin name.
        objectSerializer.field(MONITORING_DESCRIPTOR, it.value)
    }
    input.capacityOptionType?.let {
        objectSerializer.field(CAPACITYOPTIONTYPE_DESCRIPTOR, it.value)
    }
    input.instanceMetadataTagsPropagation?.let {
        // Booleans are written as is, so false is emitted while null is skipped.
        objectSerializer.field(INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR, it)
    }
    input.instanceRequirements?.let {
        objectSerializer.field(INSTANCEREQUIREMENTS_DESCRIPTOR, it, Serializer::serializeInstanceRequirementsRequestDocument)
    }
    input.fipsEnabled?.let {
        objectSerializer.field(FIPSENABLED_DESCRIPTOR, it)
    }
    input.capacityReservations?.let {
        objectSerializer.field(CAPACITYRESERVATIONS_DESCRIPTOR, it, Serializer::serializeCapacityReservationRequestDocument)
    }
    // Closes the object opened by beginStruct. Any field written after this call would fall
    // outside the struct.
    objectSerializer.endStruct()
}

/*
 * Writes a CreateManagedInstancesProviderConfiguration as one JSON object through a structured
 * Serializer. The five field descriptors are gathered into a single object descriptor, which is
 * passed to beginStruct. Each field call pairs a value with its descriptor to get the JSON key
 * name. The role ARN is written with no null check, while the other four members are written only
 * when non-null. Fields must be written between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CreateManagedInstancesProviderConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AUTOREPAIRCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoRepairConfiguration"))
private val INFRASTRUCTUREOPTIMIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("infrastructureOptimization"))
private val INFRASTRUCTUREROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureRoleArn"))
private val INSTANCELAUNCHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceLaunchTemplate"))
private val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))

/**
 * The object descriptor lists every field the struct may contain, whatever order the values are
 * later written in.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(AUTOREPAIRCONFIGURATION_DESCRIPTOR)
    field(INFRASTRUCTUREOPTIMIZATION_DESCRIPTOR)
    field(INFRASTRUCTUREROLEARN_DESCRIPTOR)
    field(INSTANCELAUNCHTEMPLATE_DESCRIPTOR)
    field(PROPAGATETAGS_DESCRIPTOR)
}

internal fun serializeCreateManagedInstancesProviderConfigurationDocument(serializer: Serializer, input: CreateManagedInstancesProviderConfiguration) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
        objSerializer.field(INFRASTRUCTUREROLEARN_DESCRIPTOR, input.infrastructureRoleArn)
        // Nested structures are handed to their own document serializers through a function
        // reference, so each writes its own inner object.
        input.instanceLaunchTemplate?.let { objSerializer.field(INSTANCELAUNCHTEMPLATE_DESCRIPTOR, it, ::serializeInstanceLaunchTemplateDocument) }
        // The enum is written through its value property rather than the enum object itself.
        input.propagateTags?.let { objSerializer.field(PROPAGATETAGS_DESCRIPTOR, it.value) }
        input.infrastructureOptimization?.let { objSerializer.field(INFRASTRUCTUREOPTIMIZATION_DESCRIPTOR, it, ::serializeInfrastructureOptimizationDocument) }
        input.autoRepairConfiguration?.let { objSerializer.field(AUTOREPAIRCONFIGURATION_DESCRIPTOR, it, ::serializeAutoRepairConfigurationDocument) }
    objSerializer.endStruct()
}

/*
 * Reads one JSON object into a ManagedInstancesProvider through its builder, matching each key
 * against the descriptors registered in OBJ_DESCRIPTOR. Strings and the propagateTags enum are
 * read in place. The three nested objects are passed to their own document deserializers on the
 * same deserializer, and each consumes its nested value before the loop asks for the next key.
 * Fields may appear in any order, and any that are absent stay unset on the builder.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedInstancesProvider
import aws.sdk.kotlin.services.ecs.model.PropagateMiTags
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AUTOREPAIRCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoRepairConfiguration"))

private val INFRASTRUCTUREOPTIMIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("infrastructureOptimization"))

private val INFRASTRUCTUREROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureRoleArn"))

private val INSTANCELAUNCHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceLaunchTemplate"))

private val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTOREPAIRCONFIGURATION_DESCRIPTOR)
    field(INFRASTRUCTUREOPTIMIZATION_DESCRIPTOR)
    field(INFRASTRUCTUREROLEARN_DESCRIPTOR)
    field(INSTANCELAUNCHTEMPLATE_DESCRIPTOR)
    field(PROPAGATETAGS_DESCRIPTOR)
}

public fun deserializeManagedInstancesProviderDocument(deserializer: Deserializer): ManagedInstancesProvider {
    val builder = ManagedInstancesProvider.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTOREPAIRCONFIGURATION_DESCRIPTOR.index -> builder.autoRepairConfiguration = deserializeAutoRepairConfigurationDocument(deserializer)
                INFRASTRUCTUREOPTIMIZATION_DESCRIPTOR.index -> builder.infrastructureOptimization = deserializeInfrastructureOptimizationDocument(deserializer)
                INFRASTRUCTUREROLEARN_DESCRIPTOR.index -> builder.infrastructureRoleArn = deserializeString()
                INSTANCELAUNCHTEMPLATE_DESCRIPTOR.index -> builder.instanceLaunchTemplate = deserializeInstanceLaunchTemplateDocument(deserializer)
                PROPAGATETAGS_DESCRIPTOR.index -> builder.propagateTags = PropagateMiTags.fromValue(deserializeString())
                // findNextFieldIndex returns null once no fields remain, which is the only exit
                // from the loop; an unrecognized key goes to skipValue so its value is consumed
                // before the next key is read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every present field has been assigned, and before build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Writes an AutoScalingGroupProviderUpdate as a JSON object, following the same
 * descriptor-and-struct pattern as serializeAutoScalingGroupProviderDocument. There is no
 * autoScalingGroupArn descriptor, so only managedDraining, managedScaling and
 * managedTerminationProtection can appear. Each of these is written only when non-null.
 * managedScaling goes through serializeManagedScalingDocument, and the enum members are written as
 * their string value.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProviderUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MANAGEDDRAINING_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("managedDraining"))
private val MANAGEDSCALING_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedScaling"))
private val MANAGEDTERMINATIONPROTECTION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("managedTerminationProtection"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MANAGEDDRAINING_DESCRIPTOR)
    field(MANAGEDSCALING_DESCRIPTOR)
    field(MANAGEDTERMINATIONPROTECTION_DESCRIPTOR)
}

fun serializeAutoScalingGroupProviderUpdateDocument(serializer: Serializer, input: AutoScalingGroupProviderUpdate) {
    val objValue = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.managedScaling?.let { objValue.field(MANAGEDSCALING_DESCRIPTOR, it, ::serializeManagedScalingDocument) }
    input.managedTerminationProtection?.let { objValue.field(MANAGEDTERMINATIONPROTECTION_DESCRIPTOR, it.value) }
    input.managedDraining?.let { objValue.field(MANAGEDDRAINING_DESCRIPTOR, it.value) }
    // If all three members are null, nothing is written between beginStruct and this call, and the
    // output is an empty JSON object.
    objValue.endStruct()
}

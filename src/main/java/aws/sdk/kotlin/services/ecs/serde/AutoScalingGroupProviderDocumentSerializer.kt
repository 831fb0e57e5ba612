/*
 * Writes an AutoScalingGroupProvider as a JSON object through the smithy Serializer. The private
 * descriptors pair each member with its JSON key and serial kind, and OBJ_DESCRIPTOR groups them
 * for beginStruct. The function then writes the members and closes the struct. autoScalingGroupArn
 * is written without a null check, while the other three members are written only when non-null,
 * so an absent value leaves no key. managedScaling is handed to serializeManagedScalingDocument,
 * and the two enums are written as their string value.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AUTOSCALINGGROUPARN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("autoScalingGroupArn"))
private val MANAGEDDRAINING_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("managedDraining"))
private val MANAGEDSCALING_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedScaling"))
private val MANAGEDTERMINATIONPROTECTION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("managedTerminationProtection"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTOSCALINGGROUPARN_DESCRIPTOR)
    field(MANAGEDDRAINING_DESCRIPTOR)
    field(MANAGEDSCALING_DESCRIPTOR)
    field(MANAGEDTERMINATIONPROTECTION_DESCRIPTOR)
}

fun serializeAutoScalingGroupProviderDocument(serializer: Serializer, input: AutoScalingGroupProvider) {
    val objValue = serializer.beginStruct(OBJ_DESCRIPTOR)
    objValue.field(AUTOSCALINGGROUPARN_DESCRIPTOR, input.autoScalingGroupArn)
    // The function reference passes the nested struct writer, so managedScaling becomes a nested
    // JSON object under its key.
    input.managedScaling?.let { objValue.field(MANAGEDSCALING_DESCRIPTOR, it, ::serializeManagedScalingDocument) }
    input.managedTerminationProtection?.let { objValue.field(MANAGEDTERMINATIONPROTECTION_DESCRIPTOR, it.value) }
    input.managedDraining?.let { objValue.field(MANAGEDDRAINING_DESCRIPTOR, it.value) }
    // endStruct closes the object that beginStruct opened, so it must come after the last field
    // write.
    objValue.endStruct()
}

/*
 * Builds an AutoScalingGroupProvider from a document, reading four fields in whatever order they
 * arrive. The ARN is read as a plain string. The two enum fields are read as strings and converted
 * through their fromValue functions. managedScaling is read as a nested structure by
 * deserializeManagedScalingDocument on the same deserializer. Unknown fields are skipped, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AutoScalingGroupProvider
import aws.sdk.kotlin.services.ecs.model.ManagedDraining
import aws.sdk.kotlin.services.ecs.model.ManagedTerminationProtection
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AUTOSCALINGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("autoScalingGroupArn"))
private val MANAGEDDRAINING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("managedDraining"))
private val MANAGEDSCALING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedScaling"))
private val MANAGEDTERMINATIONPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("managedTerminationProtection"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTOSCALINGGROUPARN_DESCRIPTOR)
    field(MANAGEDDRAINING_DESCRIPTOR)
    field(MANAGEDSCALING_DESCRIPTOR)
    field(MANAGEDTERMINATIONPROTECTION_DESCRIPTOR)
}

internal fun deserializeAutoScalingGroupProviderDocument(deserializer: Deserializer): AutoScalingGroupProvider {
    val builder = AutoScalingGroupProvider.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AUTOSCALINGGROUPARN_DESCRIPTOR.index -> builder.autoScalingGroupArn = deserializeString()
                // The conversion happens at read time, so how an unfamiliar string is represented
                // is decided by ManagedDraining.fromValue.
                MANAGEDDRAINING_DESCRIPTOR.index -> builder.managedDraining = ManagedDraining.fromValue(deserializeString())
                // Passes the outer deserializer, so the nested reader continues from the current
                // position and this loop resumes after the nested structure ends.
                MANAGEDSCALING_DESCRIPTOR.index -> builder.managedScaling = deserializeManagedScalingDocument(deserializer)
                MANAGEDTERMINATIONPROTECTION_DESCRIPTOR.index -> builder.managedTerminationProtection = ManagedTerminationProtection.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

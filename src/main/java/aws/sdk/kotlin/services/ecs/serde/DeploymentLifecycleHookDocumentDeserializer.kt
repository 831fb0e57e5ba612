/*
 * Reads one lifecycle-hook JSON object into a DeploymentLifecycleHook on a shared Deserializer. It
 * handles a free-form hookDetails value, a list of stage enums and a nested timeout object.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHook
import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookStage
import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHookTargetType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val HOOKDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hookDetails"))
private val HOOKTARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hookTargetArn"))
private val LIFECYCLESTAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("lifecycleStages"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
private val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetType"))
private val TIMEOUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HOOKDETAILS_DESCRIPTOR)
    field(HOOKTARGETARN_DESCRIPTOR)
    field(LIFECYCLESTAGES_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(TARGETTYPE_DESCRIPTOR)
    field(TIMEOUTCONFIGURATION_DESCRIPTOR)
}

internal fun deserializeDeploymentLifecycleHookDocument(deserializer: Deserializer): DeploymentLifecycleHook {
    val builder = DeploymentLifecycleHook.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // hookDetails is read with deserializeDocument rather than a typed reader, so its
                // JSON value is kept without a fixed shape.
                HOOKDETAILS_DESCRIPTOR.index -> builder.hookDetails = deserializeDocument()
                HOOKTARGETARN_DESCRIPTOR.index -> builder.hookTargetArn = deserializeString()
                // Each array element is a string mapped through
                // DeploymentLifecycleHookStage.fromValue, keeping array order. [] gives an empty
                // list, while a null element throws DeserializationException.
                LIFECYCLESTAGES_DESCRIPTOR.index -> builder.lifecycleStages = deserializer.deserializeList(LIFECYCLESTAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<DeploymentLifecycleHookStage>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { DeploymentLifecycleHookStage.fromValue(deserializeString()) } else { throw DeserializationException("Invalid server response, missing required field from 'lifecycleStages'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                TARGETTYPE_DESCRIPTOR.index -> builder.targetType = DeploymentLifecycleHookTargetType.fromValue(deserializeString())
                // The nested timeout object is consumed by its own reader from the same stream
                // before the loop resumes.
                TIMEOUTCONFIGURATION_DESCRIPTOR.index -> builder.timeoutConfiguration = deserializeDeploymentLifecycleHookTimeoutConfigurationDocument(deserializer)
                // Unknown keys are skipped, and a key sent twice keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

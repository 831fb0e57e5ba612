/*
 * Writes a DeploymentLifecycleHook as a JSON object through an extension on Serializer. It uses
 * the same six keys as the lifecycle-hook reader, and each key is written only when its property
 * is set.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHook
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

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

internal fun Serializer.serializeDeploymentLifecycleHookDocument(input: DeploymentLifecycleHook) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // hookDetails is passed straight to field as a document value, with no per-key handling
        // here.
        input.hookDetails?.let { field(HOOKDETAILS_DESCRIPTOR, it) }
        input.hookTargetArn?.let { field(HOOKTARGETARN_DESCRIPTOR, it) }
        // Stages go out as their string values in list order. An empty list still writes an empty
        // array, while null omits the key.
        input.lifecycleStages?.let {
            listField(LIFECYCLESTAGES_DESCRIPTOR) {
                for (el0 in it) serializeString(el0.value)
            }
        }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.targetType?.let { field(TARGETTYPE_DESCRIPTOR, it.value) }
        // The nested object is written by passing
        // serializeDeploymentLifecycleHookTimeoutConfigurationDocument as the callback for this
        // field.
        input.timeoutConfiguration?.let { field(TIMEOUTCONFIGURATION_DESCRIPTOR, it, ::serializeDeploymentLifecycleHookTimeoutConfigurationDocument) }
    }
}

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentLifecycleHook
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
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
        input.hookDetails?.let { field(HOOKDETAILS_DESCRIPTOR, it, ::serializeDocumentValue) }
        input.hookTargetArn?.let { field(HOOKTARGETARN_DESCRIPTOR, it) }
        input.lifecycleStages?.let {
            listField(LIFECYCLESTAGES_DESCRIPTOR) {
                for (el0 in it) serializeString(el0.value)
            }
        }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.targetType?.let { field(TARGETTYPE_DESCRIPTOR, it.value) }
        input.timeoutConfiguration?.let { field(TIMEOUTCONFIGURATION_DESCRIPTOR, it, ::serializeDeploymentLifecycleHookTimeoutConfigurationDocument) }
    }
}

/**
 * Writes an untyped document value: maps, lists, strings, numbers, booleans and null.
 */
private fun serializeDocumentValue(serializer: Serializer, input: Document) {
    writeDocumentValue(serializer, input.value)
}

private fun writeDocumentValue(serializer: Serializer, value: Any?) {
    when (value) {
        null -> serializer.serializeNull()
        is Document -> writeDocumentValue(serializer, value.value)
        is String -> serializer.serializeString(value)
        is Boolean -> serializer.serializeBoolean(value)
        is Int -> serializer.serializeInt(value)
        is Long -> serializer.serializeLong(value)
        is Number -> serializer.serializeDouble(value.toDouble())
        is Map<*, *> -> {
            val map = serializer.beginMap(DOCUMENT_DESCRIPTOR)
            value.forEach { (k, v) -> map.entry(k.toString(), asSdkSerializable(v) { s, x -> writeDocumentValue(s, x) }) }
            map.endMap()
        }
        is Iterable<*> -> {
            val list = serializer.beginList(DOCUMENT_DESCRIPTOR)
            value.forEach { list.serializeSdkSerializable(asSdkSerializable(it) { s, x -> writeDocumentValue(s, x) }) }
            list.endList()
        }
        else -> serializer.serializeString(value.toString())
    }
}

private val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("document"))


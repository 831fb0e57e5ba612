/*
 * Writes a DaemonAlarmConfiguration as one JSON object through a smithy Serializer. The
 * descriptors below name each key and its kind, and OBJ_DESCRIPTOR groups them for beginStruct.
 * Every field must be written between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonAlarmConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ALARMNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarmNames"))
private val ENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enable"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(ALARMNAMES_DESCRIPTOR)
    field(ENABLE_DESCRIPTOR)
}

internal fun serializeDaemonAlarmConfigurationDocument(serializer: Serializer, input: DaemonAlarmConfiguration) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null alarmNames leaves the key out entirely, while an empty list still writes an empty
    // array.
    input.alarmNames?.let { it0 ->
        objStruct.listField(ALARMNAMES_DESCRIPTOR) {
            for (el0 in it0) {
                serializeString(el0)
            }
        }
    }
    objStruct.field(ENABLE_DESCRIPTOR, input.enable)
    objStruct.endStruct()
}

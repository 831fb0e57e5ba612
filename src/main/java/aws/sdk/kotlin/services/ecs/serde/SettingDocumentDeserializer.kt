/*
 * Builds a Setting from one JSON object by looping over its fields and routing each recognized key
 * into the matching builder property. The name and type keys are read as strings and passed
 * through SettingName.fromValue and SettingType.fromValue, while principalArn and value are stored
 * as read. Unrecognized keys have their values skipped so the reader stays aligned with the next
 * key.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Setting
import aws.sdk.kotlin.services.ecs.model.SettingName
import aws.sdk.kotlin.services.ecs.model.SettingType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))

private val PRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalArn"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(NAME_DESCRIPTOR)
    field(PRINCIPALARN_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeSettingDocument(deserializer: Deserializer): Setting {
    val builder = Setting.Builder()
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)

    while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            // The descriptor marks this field as SerialKind.Enum, but the raw token is read with
            // deserializeString and its conversion is left entirely to SettingName.fromValue.
            NAME_DESCRIPTOR.index -> builder.name = SettingName.fromValue(fieldIterator.deserializeString())
            PRINCIPALARN_DESCRIPTOR.index -> builder.principalArn = fieldIterator.deserializeString()
            TYPE_DESCRIPTOR.index -> builder.type = SettingType.fromValue(fieldIterator.deserializeString())
            VALUE_DESCRIPTOR.index -> builder.value = fieldIterator.deserializeString()

            // A null index means the end of the object was reached; breaking here is the only way
            // out of the loop.
            null -> break
            else -> fieldIterator.skipValue()
        }
    }

    builder.correctErrors()
    return builder.build()
}

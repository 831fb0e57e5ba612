/*
 * Writes a LogConfiguration as a JSON object. logDriver is always written as its enum's string
 * value. options and secretOptions are written only when non-null: the map as key/value entries,
 * and the list with each Secret wrapped through asSdkSerializable so serializeSecretDocument
 * writes it.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.LogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val LOGDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logDriver"))
private val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("options"))
private val SECRETOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secretOptions"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(LOGDRIVER_DESCRIPTOR)
    field(OPTIONS_DESCRIPTOR)
    field(SECRETOPTIONS_DESCRIPTOR)
}

fun serializeLogConfigurationDocument(serializer: Serializer, input: LogConfiguration) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // There is no null check here, so every output has logDriver, written as the enum's value
    // string.
    objSerializer.field(LOGDRIVER_DESCRIPTOR, input.logDriver.value)
    // A null map leaves the key out, while an empty map writes an empty object.
    if (input.options != null) {
        objSerializer.mapField(OPTIONS_DESCRIPTOR) {
            for ((key0, value0) in input.options) {
                entry(key0, value0)
            }
        }
    }
    if (input.secretOptions != null) {
        objSerializer.listField(SECRETOPTIONS_DESCRIPTOR) {
            for (el0 in input.secretOptions) {
                // asSdkSerializable pairs each element with serializeSecretDocument, so each
                // Secret becomes a nested object inside the list.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeSecretDocument))
            }
        }
    }
    // Closes the object that beginStruct opened, after all fields have been written.
    objSerializer.endStruct()
}

/*
 * Writes a ThresholdConfiguration as a JSON object with the same "type" and "value" keys that
 * deserializeThresholdConfigurationDocument reads, so the two stay symmetric.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ThresholdConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(TYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

fun serializeThresholdConfigurationDocument(serializer: Serializer, input: ThresholdConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is sent as its string value, the form that ThresholdType.fromValue turns back
        // on reading; both fields are written without a null check.
        field(TYPE_DESCRIPTOR, input.type.value)
        field(VALUE_DESCRIPTOR, input.value)
    }
}

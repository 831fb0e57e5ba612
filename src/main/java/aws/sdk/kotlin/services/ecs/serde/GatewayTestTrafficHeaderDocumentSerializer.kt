/*
 * Writes a GatewayTestTrafficHeader as a JSON object with the keys "name" and "value". Each key is
 * written only when its property is non-null, so an instance with both properties null produces an
 * empty object {}.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayTestTrafficHeader
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun serializeGatewayTestTrafficHeaderDocument(serializer: Serializer, input: GatewayTestTrafficHeader) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The value is a nested structure, so
        // serializeServiceConnectTestTrafficHeaderMatchRulesDocument writes it inside this
        // object's "value" key, using the same serializer.
        input.value?.let { field(VALUE_DESCRIPTOR, it, ::serializeServiceConnectTestTrafficHeaderMatchRulesDocument) }
    }
}

/*
 * Writes a GatewayAlbTestTrafficRules as a JSON object, using the same "header" descriptor as the
 * matching deserializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayAlbTestTrafficRules
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val HEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("header"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HEADER_DESCRIPTOR)
}

public fun serializeGatewayAlbTestTrafficRulesDocument(serializer: Serializer, input: GatewayAlbTestTrafficRules) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When header is null the key is left out entirely, so the output is {} rather than a null
        // value; otherwise serializeGatewayTestTrafficHeaderDocument writes the nested object.
        input.header?.also { field(HEADER_DESCRIPTOR, it, ::serializeGatewayTestTrafficHeaderDocument) }
    }
}

/*
 * Writes a ServiceConnectTestTrafficRules as a JSON object whose only possible key is "header".
 * The nested header object is written by serializeServiceConnectTestTrafficHeaderRulesDocument.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficRules
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val HEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("header"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HEADER_DESCRIPTOR)
}

internal fun serializeServiceConnectTestTrafficRulesDocument(serializer: Serializer, input: ServiceConnectTestTrafficRules) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null header is skipped entirely, so a rules value with no header produces an empty
        // object rather than a "header": null entry.
        input.header?.let { field(HEADER_DESCRIPTOR, it, ::serializeServiceConnectTestTrafficHeaderRulesDocument) }
    }
}

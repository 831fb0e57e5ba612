/*
 * Writes ServiceConnectTestTrafficHeaderRules as a JSON object with a "name" string and, when
 * present, a nested "value" object built by the match-rules serializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderRules
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun serializeServiceConnectTestTrafficHeaderRulesDocument(serializer: Serializer, input: ServiceConnectTestTrafficHeaderRules) {
    val objFieldSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objFieldSerializer.field(NAME_DESCRIPTOR, input.name)
    // A null value writes no "value" key. Otherwise the field call passes the nested object to
    // serializeServiceConnectTestTrafficHeaderMatchRulesDocument, which opens and closes its own
    // struct.
    input.value?.let { objFieldSerializer.field(VALUE_DESCRIPTOR, it, ::serializeServiceConnectTestTrafficHeaderMatchRulesDocument) }
    objFieldSerializer.endStruct()
    return
}

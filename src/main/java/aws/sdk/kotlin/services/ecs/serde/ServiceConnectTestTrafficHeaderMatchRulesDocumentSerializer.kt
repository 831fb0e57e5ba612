/*
 * Writes a ServiceConnectTestTrafficHeaderMatchRules as a JSON object holding its exact field,
 * under the same "exact" key that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderMatchRules
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EXACT_DESCRIPTOR)
}

internal fun serializeServiceConnectTestTrafficHeaderMatchRulesDocument(serializer: Serializer, input: ServiceConnectTestTrafficHeaderMatchRules) {
    // beginStruct opens the object, and endStruct must follow the last field to close it.
    val objFieldSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objFieldSerializer.field(EXACT_DESCRIPTOR, input.exact)
    objFieldSerializer.endStruct()
    return
}

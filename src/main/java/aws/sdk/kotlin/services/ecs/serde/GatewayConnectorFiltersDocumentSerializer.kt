/*
 * Writes a GatewayConnectorFilters value as a JSON object through the Serializer: it opens the
 * struct from OBJ_DESCRIPTOR, adds the accessTypes list, then closes the struct.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayConnectorFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ACCESSTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accessTypes"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(ACCESSTYPES_DESCRIPTOR)
}

fun serializeGatewayConnectorFiltersDocument(serializer: Serializer, input: GatewayConnectorFilters) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null accessTypes writes no key, leaving the object empty; otherwise each element goes into
    // the JSON array as the string in its value property.
    input.accessTypes?.let { listDescriptor ->
        objStruct.listField(ACCESSTYPES_DESCRIPTOR) {
            for (el0 in listDescriptor) {
                serializeString(el0.value)
            }
        }
    }
    objStruct.endStruct()
}

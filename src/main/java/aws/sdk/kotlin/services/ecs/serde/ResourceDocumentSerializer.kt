/*
 * Writes a Resource as one JSON object, using the same six field descriptors as the reader, so key
 * names and kinds must match ResourceDocumentDeserializer. Keys come out in the order of the calls
 * in serializeResourceDocument, not in the order the descriptors are registered.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Resource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DOUBLEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("doubleValue"))
private val INTEGERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("integerValue"))
private val LONGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("longValue"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val STRINGSETVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringSetValue"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
    field(DOUBLEVALUE_DESCRIPTOR)
    field(INTEGERVALUE_DESCRIPTOR)
    field(LONGVALUE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STRINGSETVALUE_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeResourceDocument(serializer: Serializer, input: Resource) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name and type are written only when non-null, so a missing value produces no key at all.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
        // The three numeric values are handed on as they are, with no null check here, unlike the
        // other fields.
        field(DOUBLEVALUE_DESCRIPTOR, input.doubleValue)
        field(LONGVALUE_DESCRIPTOR, input.longValue)
        field(INTEGERVALUE_DESCRIPTOR, input.integerValue)
        // A null set writes no key, while an empty set writes an empty array. Strings are written
        // in the list's iteration order.
        input.stringSetValue?.let { 
            listField(STRINGSETVALUE_DESCRIPTOR) {
                for(el in it) {
                    serializeString(el)
                }
            }
        }
    }
}

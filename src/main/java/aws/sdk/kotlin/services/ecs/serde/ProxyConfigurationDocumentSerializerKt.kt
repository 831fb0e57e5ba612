/*
 * Writes a ProxyConfiguration as a struct through a Serializer, using the same three JSON field
 * names that the deserializer reads. type is written as its string value only when it is set,
 * containerName is passed straight to field, and properties becomes a list field only when it is
 * non-null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ProxyConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))

private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("properties"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERNAME_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun serializeProxyConfigurationDocument(serializer: Serializer, input: ProxyConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null type leaves the field out entirely.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        field(CONTAINERNAME_DESCRIPTOR, input.containerName)
        // A null list omits the properties field, while an empty list still writes an empty list.
        if (input.properties != null) {
            listField(PROPERTIES_DESCRIPTOR) {
                for (el0 in input.properties) {
                    // Each KeyValuePair is paired with serializeKeyValuePairDocument, so the
                    // element's own fields are written by that function.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeKeyValuePairDocument))
                }
            }
        }
    }
}

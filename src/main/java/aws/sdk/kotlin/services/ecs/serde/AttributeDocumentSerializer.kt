/*
 * Writes an Attribute as a structure of four optional fields, emitting each one only when it is
 * non-null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Attribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetId"))
/**
 * Declared with the enum kind. The value actually written is the string carried by
 * targetType.value, not the Kotlin object.
 */
private val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetType"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(TARGETID_DESCRIPTOR)
    field(TARGETTYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * Takes the Serializer as a parameter, unlike extension-function serializers such as
 * serializeAcceleratorCountRequestDocument. When every field is null it writes an empty structure.
 */
internal fun serializeAttributeDocument(serializer: Serializer, input: Attribute) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.targetId?.let { field(TARGETID_DESCRIPTOR, it) }
        input.targetType?.let { field(TARGETTYPE_DESCRIPTOR, it.value) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}

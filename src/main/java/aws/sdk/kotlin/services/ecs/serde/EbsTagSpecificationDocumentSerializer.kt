/*
 * Writes an EbsTagSpecification as a JSON object, using the same three keys and kinds that its
 * deserializer reads. resourceType is always written, while tags and propagateTags are written
 * only when they are non-null. Each tag is handed to serializeTagDocument through
 * asSdkSerializable.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EbsTagSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(PROPAGATETAGS_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

fun serializeEbsTagSpecificationDocument(serializer: Serializer, input: EbsTagSpecification) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // resourceType is written without a null check, unlike the other two properties, and goes out
    // through its enum value property.
    struct.field(RESOURCETYPE_DESCRIPTOR, input.resourceType.value)
    input.tags?.let {
        struct.listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
                // asSdkSerializable wraps each Tag with serializeTagDocument, so that function
                // writes every element inside the tags list.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        }
    }
    // A null propagateTags leaves its key out of the JSON.
    input.propagateTags?.let { struct.field(PROPAGATETAGS_DESCRIPTOR, it.value) }
    struct.endStruct()
}

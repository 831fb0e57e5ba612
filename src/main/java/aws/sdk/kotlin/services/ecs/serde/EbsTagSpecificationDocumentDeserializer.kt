/*
 * Reads an EbsTagSpecification from a JSON object into a builder. deserializeStruct walks the
 * object, findNextFieldIndex turns each key it knows into that descriptor's index, and the
 * matching value is parsed into the builder. Keys it does not know are skipped, and a null index
 * ends the loop. The tags array is read one element at a time with deserializeTagDocument. The
 * builder then runs correctErrors before build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.EbsResourceType
import aws.sdk.kotlin.services.ecs.model.EbsTagSpecification
import aws.sdk.kotlin.services.ecs.model.PropagateTags
import aws.sdk.kotlin.services.ecs.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("propagateTags"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(PROPAGATETAGS_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

fun deserializeEbsTagSpecificationDocument(deserializer: Deserializer): EbsTagSpecification {
    val builder = EbsTagSpecification.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enum fields arrive as strings and become model enums through fromValue. For
                // example, a propagateTags string becomes a PropagateTags value.
                PROPAGATETAGS_DESCRIPTOR.index -> builder.propagateTags = deserializeString().let { PropagateTags.fromValue(it) }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString().let { EbsResourceType.fromValue(it) }
                TAGS_DESCRIPTOR.index -> {
                    // A new list is built each time the tags key is read, so a repeated tags key
                    // replaces the earlier tags instead of adding to them.
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected with DeserializationException instead of
                            // being stored, so col0 never holds a null.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.tags = col0
                }
                // A null index means no fields remain in the object. break@loop leaves the
                // labelled while loop, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all fields are read and before build, so it works on the builder's
    // final state.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads an Attribute from a JSON object. Each member key is matched against the name, targetId,
 * targetType and value descriptors and stored on a builder. Any other key is skipped, and the
 * result is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Attribute
import aws.sdk.kotlin.services.ecs.model.TargetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetId"))
/**
 * targetType is declared with an enum kind, but it is read off the wire as a string and converted
 * below.
 */
private val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetType"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(TARGETID_DESCRIPTOR)
    field(TARGETTYPE_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

fun deserializeAttributeDocument(deserializer: Deserializer): Attribute {
    val builder = Attribute.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).apply {
        loop@while(true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeString()
                // The raw string goes through TargetType.fromValue instead of being stored
                // directly, so the builder holds the enum type.
                TARGETTYPE_DESCRIPTOR.index -> builder.targetType = TargetType.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // The loop ends only when no members remain. Unknown keys fall to skipValue, so
                // extra response fields do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

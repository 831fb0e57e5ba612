/*
 * Reads an Attachment from a JSON object by walking its members one at a time and mapping each
 * known key, through its descriptor index, to a builder property. Each element of the details
 * array is handed to deserializeKeyValuePairDocument. Unknown keys are skipped, and the builder is
 * finished with correctErrors and build once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Attachment
import aws.sdk.kotlin.services.ecs.model.KeyValuePair
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("details"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DETAILS_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

fun deserializeAttachmentDocument(deserializer: Deserializer): Attachment {
    val builder = Attachment.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).apply {
        // findNextFieldIndex yields a known descriptor index, another value for an unrecognized
        // key (sent to skipValue), or null at the end of the object, which exits the loop.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // A details array is collected in full before assignment. An empty array gives an
                // empty list, not null.
                DETAILS_DESCRIPTOR.index -> builder.details = deserializer.deserializeList(DETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<KeyValuePair>()
                    while(hasNextElement()) {
                        // A null element inside details is rejected with DeserializationException
                        // instead of being added, so the list never holds nulls.
                        val el0 = if (nextHasValue()) deserializeKeyValuePairDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'details'.")
                        col0.add(el0)
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a Session by walking its fields with a struct iterator and assigning
 * each known key to the builder. The three descriptors are registered in OBJ_DESCRIPTOR so the
 * iterator can report which one a key matches. Keys outside them have their values skipped, and
 * the loop ends when the iterator reports no further field.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Session
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionId"))

private val STREAMURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streamUrl"))

private val TOKENVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(SESSIONID_DESCRIPTOR)
    field(STREAMURL_DESCRIPTOR)
    field(TOKENVALUE_DESCRIPTOR)
}

internal fun deserializeSessionDocument(deserializer: Deserializer): Session {
    val builder = Session.Builder()
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)

    while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            SESSIONID_DESCRIPTOR.index -> builder.sessionId = fieldIterator.deserializeString()
            STREAMURL_DESCRIPTOR.index -> builder.streamUrl = fieldIterator.deserializeString()
            TOKENVALUE_DESCRIPTOR.index -> builder.tokenValue = fieldIterator.deserializeString()

            null -> break
            else -> fieldIterator.skipValue()
        }
    }

    // This runs only after the loop has consumed the whole object, so it sees every field that was
    // present. Absent keys leave their builder property untouched.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a ManagedAgent. Each field descriptor ties a JSON key to a wire kind,
 * and OBJ_DESCRIPTOR groups them. deserializeManagedAgentDocument walks the object key by key,
 * stores each known value on a builder, and builds the result once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ManagedAgent
import aws.sdk.kotlin.services.ecs.model.ManagedAgentName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Timestamps arrive as epoch seconds, so a value of 60 becomes an instant one minute after the
 * Unix epoch.
 */
private val LASTSTARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStartedAt"))

private val LASTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastStatus"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("name"))

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(LASTSTARTEDAT_DESCRIPTOR)
    field(LASTSTATUS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
}

internal fun deserializeManagedAgentDocument(deserializer: Deserializer): ManagedAgent {
    val builder = ManagedAgent.Builder()
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the matching descriptor's index, null once the object
            // ends, or some other value for an unknown key. skipValue consumes that unknown value
            // so parsing can continue.
            when (findNextFieldIndex()) {
                LASTSTARTEDAT_DESCRIPTOR.index -> builder.lastStartedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSTATUS_DESCRIPTOR.index -> builder.lastStatus = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = ManagedAgentName.fromValue(deserializeString())
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs only after the loop, so it sees every field read from the object.
        builder.correctErrors()
        builder.build()
    }
}

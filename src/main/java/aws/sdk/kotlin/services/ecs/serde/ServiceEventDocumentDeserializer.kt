/*
 * Builds a ServiceEvent from a JSON object read through a Deserializer that the caller supplies
 * and has already positioned. The three descriptors register the known keys. The loop sends each
 * key's index to the matching builder property and skips unknown keys. Reading stops when no field
 * remains, and the result then goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATEDAT_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}
fun deserializeServiceEventDocument(deserializer: Deserializer): ServiceEvent {
    val builder = ServiceEvent.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // createdAt is read as a number of seconds since the epoch, so a value of 1.5
                // becomes an Instant one and a half seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // findNextFieldIndex yields null at the end of the object, and that is the loop's
                // only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

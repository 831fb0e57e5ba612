/*
 * Reads a JSON error body into a ServiceNotActiveException builder. Only the "message" key is
 * mapped; the loop walks the object's keys until the deserializer reports none are left.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceNotActiveException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeServiceNotActiveExceptionError(builder: ServiceNotActiveException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val obj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // findNextFieldIndex returns the matching descriptor index for a known key and null at the end
    // of the object. Unknown keys go to skipValue, so for {"message":"x","code":1} the message
    // becomes "x" and code is skipped.
    loop@ while (true) {
        when (obj.findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = obj.deserializeString()
            null -> break@loop
            else -> obj.skipValue()
        }
    }
}

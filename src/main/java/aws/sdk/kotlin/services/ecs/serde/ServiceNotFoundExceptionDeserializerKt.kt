/*
 * Reads a JSON error body into a ServiceNotFoundException builder. Only the "message" key is
 * mapped; the loop walks the object's keys until the deserializer reports none are left.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeServiceNotFoundExceptionError(builder: ServiceNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val obj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // A null index means the object is exhausted and ends the loop. Extra keys are skipped, so
    // {"message":"m","extra":true} sets message to "m" and ignores extra.
    loop@ while (true) {
        when (obj.findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = obj.deserializeString()
            null -> break@loop
            else -> obj.skipValue()
        }
    }
}

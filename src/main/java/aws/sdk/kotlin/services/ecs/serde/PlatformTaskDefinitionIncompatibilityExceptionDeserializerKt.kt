/*
 * Parses the JSON body of this exception's error response and copies its "message" member into a
 * builder supplied by the caller. The caller owns that builder and builds it afterward, because
 * this function only fills it. The JvmName annotation fixes the JVM class name that holds these
 * top-level declarations.
 */
@file:JvmName("PlatformTaskDefinitionIncompatibilityExceptionDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.PlatformTaskDefinitionIncompatibilityException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MESSAGE_DESCRIPTOR)
}
internal fun deserializePlatformTaskDefinitionIncompatibilityExceptionError(builder: PlatformTaskDefinitionIncompatibilityException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index ends the loop once no members remain, and any other member is
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

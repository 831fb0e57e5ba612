/*
 * Fills a LimitExceededException builder from a JSON error body by reading its "message" key and
 * skipping all others. The file annotation fixes the JVM class name that holds this file's
 * top-level function.
 */
@file:JvmName("LimitExceededExceptionDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.LimitExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MESSAGE_DESCRIPTOR)
}

/**
 * The caller supplies the builder. This function only sets message and calls neither correctErrors
 * nor build.
 */
internal fun deserializeLimitExceededExceptionError(builder: LimitExceededException.Builder, payload: ByteArray) {
    // A new JsonDeserializer is created over the raw bytes, because the error body arrives as a
    // byte array rather than as a positioned deserializer.
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // No more keys ends the loop. If "message" is absent, the builder's message is
                // left untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

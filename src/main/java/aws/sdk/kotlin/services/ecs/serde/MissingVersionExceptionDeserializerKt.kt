/*
 * Parses a JSON error body and copies its "message" field into a MissingVersionException builder
 * supplied by the caller, ignoring every other field.
 */
@file:JvmName("MissingVersionExceptionDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.MissingVersionException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MESSAGE_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MESSAGE_DESCRIPTOR)
}

/**
 * The builder is filled in place and nothing is returned, so the caller decides when to build the
 * exception.
 */
internal fun deserializeMissingVersionExceptionError(builder: MissingVersionException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The labelled break in the null branch leaves this loop once findNextFieldIndex reports no
    // more fields, and any unregistered field name is skipped instead of causing a failure.
    loop@ while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = fieldIterator.deserializeString()

            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
}

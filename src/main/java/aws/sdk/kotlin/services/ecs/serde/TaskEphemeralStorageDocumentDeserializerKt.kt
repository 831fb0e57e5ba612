/*
 * Reads one JSON object into a TaskEphemeralStorage, copying kmsKeyId as a string and sizeInGiB as
 * an integer onto a builder. Any other key is skipped, then correctErrors runs and the result is
 * built.
 */
@file:JvmName("TaskEphemeralStorageDocumentDeserializerKt")

package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.TaskEphemeralStorage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))

/**
 * The wire key is spelled sizeInGiB, unlike the builder property sizeInGib.
 */
private val SIZEINGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGiB"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(KMSKEYID_DESCRIPTOR)
    field(SIZEINGIB_DESCRIPTOR)
}

fun deserializeTaskEphemeralStorageDocument(deserializer: Deserializer): TaskEphemeralStorage {
    val builder = TaskEphemeralStorage.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                // The value is read as an Int, so sizes must fit in 32 bits.
                SIZEINGIB_DESCRIPTOR.index -> builder.sizeInGib = deserializeInt()
                // End of object; fields never seen stay unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

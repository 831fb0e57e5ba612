/*
 * Reads a Failure from JSON by walking the object's keys and filling a Failure.Builder, matching
 * each key to a descriptor by index. The three recognized fields are all plain strings. The
 * builder passes through correctErrors before build returns the result.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.Failure
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

private val DETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detail"))

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(DETAIL_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
}

internal fun deserializeFailureDocument(deserializer: Deserializer): Failure {
    val builder = Failure.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Keys that match no
        // descriptor are skipped with skipValue, so extra fields in a response do not fail the
        // read. A repeated key keeps its last value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DETAIL_DESCRIPTOR.index -> builder.detail = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

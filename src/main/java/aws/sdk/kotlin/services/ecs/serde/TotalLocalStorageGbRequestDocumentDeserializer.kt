/*
 * Reads a TotalLocalStorageGbRequest from a JSON object, taking min and max as doubles, skipping
 * unknown keys and stopping when findNextFieldIndex yields null.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.TotalLocalStorageGbRequest
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("max"))
private val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("min"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAX_DESCRIPTOR)
    field(MIN_DESCRIPTOR)
}

internal fun deserializeTotalLocalStorageGbRequestDocument(deserializer: Deserializer): TotalLocalStorageGbRequest {
    val builder = TotalLocalStorageGbRequest.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each key is handled as it appears, so {"max":200,"min":20} and {"min":20,"max":200} give
        // the same builder state. A repeated key overwrites the earlier value, and a missing one
        // stays unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MAX_DESCRIPTOR.index -> builder.max = deserializeDouble()
                MIN_DESCRIPTOR.index -> builder.min = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build even when the object had no recognized keys.
    builder.correctErrors()
    return builder.build()
}

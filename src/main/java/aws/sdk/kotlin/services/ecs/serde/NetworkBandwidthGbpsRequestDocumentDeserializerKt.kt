/*
 * Reads a JSON object with "max" and "min" keys into a NetworkBandwidthGbpsRequest by stepping
 * through its fields with the struct iterator. Both values are read as doubles into a builder,
 * which is built once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.NetworkBandwidthGbpsRequest
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("max"))

private val MIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("min"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MAX_DESCRIPTOR)
    field(MIN_DESCRIPTOR)
}

public fun deserializeNetworkBandwidthGbpsRequestDocument(deserializer: Deserializer): NetworkBandwidthGbpsRequest {
    val builder = NetworkBandwidthGbpsRequest.Builder()
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while(true) {
        // Keys may come in any order, because each value is matched by its descriptor index and
        // not by its position. A null index ends the loop, and an unknown key is skipped.
        when (fieldIterator.findNextFieldIndex()) {
            MAX_DESCRIPTOR.index -> builder.max = fieldIterator.deserializeDouble()
                                    MIN_DESCRIPTOR.index -> builder.min = fieldIterator.deserializeDouble()
                                    null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }

    // This is called only after every field has been read, and before build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object into a TimeoutConfiguration with two integer timeouts in seconds, idle and
 * per-request, then builds it. Keys are matched by name in any order, and each match assigns its
 * builder property.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.TimeoutConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val IDLETIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("idleTimeoutSeconds"))
private val PERREQUESTTIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("perRequestTimeoutSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(IDLETIMEOUTSECONDS_DESCRIPTOR)
    field(PERREQUESTTIMEOUTSECONDS_DESCRIPTOR)
}

fun deserializeTimeoutConfigurationDocument(deserializer: Deserializer): TimeoutConfiguration {
    val builder = TimeoutConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Returns null once the object ends, which breaks the loop; keys other than the two
            // timeouts are skipped, and a repeated key keeps its last value.
            when (findNextFieldIndex()) {
                IDLETIMEOUTSECONDS_DESCRIPTOR.index -> builder.idleTimeoutSeconds = deserializeInt()
                PERREQUESTTIMEOUTSECONDS_DESCRIPTOR.index -> builder.perRequestTimeoutSeconds = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }
    // Called only after parsing finishes, so it sees exactly the fields that were present.
    builder.correctErrors()
    return builder.build()
}

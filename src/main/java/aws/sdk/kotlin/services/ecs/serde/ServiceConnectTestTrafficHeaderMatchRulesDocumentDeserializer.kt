/*
 * Reads a JSON object with a single "exact" string key into a
 * ServiceConnectTestTrafficHeaderMatchRules. The header-rules deserializer uses it to read its
 * nested "value" object.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderMatchRules
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val EXACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exact"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(EXACT_DESCRIPTOR)
}

internal fun deserializeServiceConnectTestTrafficHeaderMatchRulesDocument(deserializer: Deserializer): ServiceConnectTestTrafficHeaderMatchRules {
    val builder = ServiceConnectTestTrafficHeaderMatchRules.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Ends when no key remains, and any key other than "exact" is skipped. An empty object
        // therefore never assigns exact.
        loop@while (true) {
          when (findNextFieldIndex()) {
                EXACT_DESCRIPTOR.index -> builder.exact = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object into ServiceConnectTestTrafficRules. Its single known key, header, holds a
 * nested object that is parsed by deserializeServiceConnectTestTrafficHeaderRulesDocument on the
 * same deserializer. Unknown keys are skipped, and the builder is built afterwards.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficRules
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val HEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("header"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HEADER_DESCRIPTOR)
}

internal fun deserializeServiceConnectTestTrafficRulesDocument(deserializer: Deserializer): ServiceConnectTestTrafficRules {
    val builder = ServiceConnectTestTrafficRules.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested parser consumes the whole header object from the shared stream. When
                // it returns, findNextFieldIndex continues with the next key of this outer object.
                HEADER_DESCRIPTOR.index -> builder.header = deserializeServiceConnectTestTrafficHeaderRulesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built even when header was absent, leaving that property unset.
    builder.correctErrors()
    return builder.build()
}

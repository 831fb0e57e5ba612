/*
 * Reads a JSON object into a GatewayAlbTestTrafficRules. It recognizes only the "header" key and
 * hands that nested object to deserializeGatewayTestTrafficHeaderDocument.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayAlbTestTrafficRules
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

public fun deserializeGatewayAlbTestTrafficRulesDocument(deserializer: Deserializer): GatewayAlbTestTrafficRules {
    val builder = GatewayAlbTestTrafficRules.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // The loop runs until findNextFieldIndex returns null at the end of the object, and
            // any key not listed in OBJ_DESCRIPTOR is passed over with skipValue rather than
            // failing.
            when (findNextFieldIndex()) {
                HEADER_DESCRIPTOR.index -> builder.header = deserializeGatewayTestTrafficHeaderDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, just before build.
    return builder.apply { correctErrors() }.build()
}

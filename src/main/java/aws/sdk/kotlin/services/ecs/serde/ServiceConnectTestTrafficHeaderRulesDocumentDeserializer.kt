/*
 * Reads a JSON object into ServiceConnectTestTrafficHeaderRules. The "name" key becomes a string,
 * and the "value" key, declared as a struct, is handed to the match-rules deserializer, which
 * reads the nested object from the same deserializer.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectTestTrafficHeaderRules
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun deserializeServiceConnectTestTrafficHeaderRulesDocument(deserializer: Deserializer): ServiceConnectTestTrafficHeaderRules {
    val builder = ServiceConnectTestTrafficHeaderRules.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
          when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Passing the outer deserializer lets the nested call consume the whole inner
                // object, so the loop then continues with the next outer key. For example,
                // {"name":"x","value":{"exact":"y"}} gives name x and value.exact y.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeServiceConnectTestTrafficHeaderMatchRulesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a FirelensConfiguration from JSON. A field loop fills a builder with the string-to-string
 * options map and the type enum, and it skips any key it does not recognize. The options map is
 * read entry by entry into a fresh mutable map, and the type string is converted through
 * FirelensConfigurationType.fromValue.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.FirelensConfiguration
import aws.sdk.kotlin.services.ecs.model.FirelensConfigurationType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("options"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(OPTIONS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeFirelensConfigurationDocument(deserializer: Deserializer): FirelensConfiguration {
    val builder = FirelensConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence of options builds a new map, so a second options key in the same
                // object replaces the first instead of merging with it. Within one map, a repeated
                // key keeps its last value.
                OPTIONS_DESCRIPTOR.index -> builder.options = deserializer.deserializeMap(OPTIONS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null entry value aborts the whole read. For example, {"a":"b"} yields
                        // a→b, but {"a":null} throws DeserializationException.
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'options'.")
                        col0[key0] = value0
                    }
                    col0
                }
                // fromValue decides how the raw string becomes an enum constant, including what
                // happens to a string it does not recognize.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { FirelensConfigurationType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

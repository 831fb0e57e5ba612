/*
 * Reads a proxy configuration object from a structured deserializer into a ProxyConfiguration. The
 * three field descriptors are grouped in OBJ_DESCRIPTOR so that findNextFieldIndex can match each
 * incoming field to a descriptor index. Matched fields fill a builder, unknown fields are skipped,
 * and reading stops once no fields remain. Entries of properties are decoded by
 * deserializeKeyValuePairDocument, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.KeyValuePair
import aws.sdk.kotlin.services.ecs.model.ProxyConfiguration
import aws.sdk.kotlin.services.ecs.model.ProxyConfigurationType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))

private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("properties"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

/**
 * Only fields registered here can match the when branches below; any other field name reaches
 * skipValue and is ignored.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CONTAINERNAME_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeProxyConfigurationDocument(deserializer: Deserializer): ProxyConfiguration {
    val builder = ProxyConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Repeats until findNextFieldIndex returns null, which marks the end of the struct's
        // fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                // The list is built fresh on each occurrence, so if properties appears twice, the
                // later list replaces the earlier one.
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializer.deserializeList(PROPERTIES_DESCRIPTOR) {
                        val col0 = mutableListOf<KeyValuePair>()
                        processing@while (hasNextElement()) {
                            // A null element is rejected with an exception rather than stored, so
                            // the resulting list never holds nulls.
                            if (nextHasValue()) {
                                col0.add(deserializeKeyValuePairDocument(deserializer))
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'properties'.")
                            }
                        }
                        return@deserializeList col0
                    }
                // The enum arrives as its string value, and fromValue maps that string to a
                // ProxyConfigurationType.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ProxyConfigurationType.fromValue(it) }
                // The labeled break leaves the while loop, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

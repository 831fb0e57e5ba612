/*
 * Reads a ServiceConnectContainerConfiguration union from a JSON-style struct. The loop walks the
 * keys in order, and each key overwrites the single `union` variable, so the last key seen decides
 * the result. A `logLevel` key becomes the LogLevel variant, and any other key becomes SdkUnknown
 * with its value skipped. An object with no keys leaves `union` null and raises a
 * DeserializationException.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ServiceConnectContainerConfiguration
import aws.sdk.kotlin.services.ecs.model.ServiceConnectContainerLogLevel
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logLevel"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // Marks the `__type` key as one for the deserializer to ignore.
    trait(IgnoreKey("__type"))
    field(LOGLEVEL_DESCRIPTOR)
}

fun deserializeServiceConnectContainerConfigurationDocument(deserializer: Deserializer): ServiceConnectContainerConfiguration {
    var union: ServiceConnectContainerConfiguration? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // fromValue maps the wire string to a ServiceConnectContainerLogLevel; a repeated
                // `logLevel` key simply replaces the earlier value.
                LOGLEVEL_DESCRIPTOR.index -> union = ServiceConnectContainerConfiguration.LogLevel(ServiceConnectContainerLogLevel.fromValue(deserializeString()))
                null -> break@loop
                else -> {
                    union = ServiceConnectContainerConfiguration.SdkUnknown
                    // The unread value must be skipped so that the next findNextFieldIndex starts
                    // at the following key.
                    skipValue()
                }
            }
        }
    }

    // For example, `{}` reaches this line with `union` still null and throws.
    return union ?: throw DeserializationException("Deserialized union value unexpectedly null: ServiceConnectContainerConfiguration")
}

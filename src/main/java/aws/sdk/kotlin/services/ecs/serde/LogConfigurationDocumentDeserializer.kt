/*
 * Reads a LogConfiguration from JSON. deserializeStruct walks the object's keys, and
 * findNextFieldIndex matches each key to a descriptor index from OBJ_DESCRIPTOR. Recognized fields
 * go into a LogConfiguration.Builder: options is read as a string-to-string map, and secretOptions
 * as a list of Secret built by deserializeSecretDocument. Keys that match no descriptor are
 * skipped, and the builder is corrected and built once the fields run out.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.LogConfiguration
import aws.sdk.kotlin.services.ecs.model.LogDriver
import aws.sdk.kotlin.services.ecs.model.Secret
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The when branches below compare against these descriptors' indexes, so each one handled there
 * must also be registered in OBJ_DESCRIPTOR.
 */
private val LOGDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logDriver"))
private val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("options"))
private val SECRETOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secretOptions"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(LOGDRIVER_DESCRIPTOR)
    field(OPTIONS_DESCRIPTOR)
    field(SECRETOPTIONS_DESCRIPTOR)
}

fun deserializeLogConfigurationDocument(deserializer: Deserializer): LogConfiguration {
    val builder = LogConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop has no other exit than the null branch, which findNextFieldIndex returns once
        // the object has no more keys.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string is turned into a LogDriver through fromValue instead of being
                // stored as text.
                LOGDRIVER_DESCRIPTOR.index -> builder.logDriver = LogDriver.fromValue(deserializeString())
                OPTIONS_DESCRIPTOR.index -> builder.options = deserializer.deserializeMap(OPTIONS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // An entry whose value is JSON null throws instead of being stored, so the
                        // map never holds nulls; for example {"k": null} fails the whole read.
                        val value0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'options'.") }
                        col0[key0] = value0
                    }
                    col0
                }
                SECRETOPTIONS_DESCRIPTOR.index -> builder.secretOptions = deserializer.deserializeList(SECRETOPTIONS_DESCRIPTOR) {
                    val col1 = mutableListOf<Secret>()
                    while (hasNextElement()) {
                        // A null list element throws in the same way, so every element is a Secret
                        // read by deserializeSecretDocument.
                        val el0 = if (nextHasValue()) { deserializeSecretDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'secretOptions'.") }
                        col1.add(el0)
                    }
                    col1
                }
                // Any other index falls through to skipValue, which consumes an unknown key's
                // value so that parsing continues with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder filled by the loop, before build creates the result.
    builder.correctErrors()
    return builder.build()
}

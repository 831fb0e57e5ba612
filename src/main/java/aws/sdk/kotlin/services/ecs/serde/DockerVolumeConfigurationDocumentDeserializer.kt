/*
 * Reads a DockerVolumeConfiguration from a structured document, typically JSON. Each descriptor
 * ties a JSON name to a field index. Inside deserializeStruct, the loop repeatedly asks for the
 * next field index and stores the matching value on a builder. Fields with no descriptor are
 * skipped, and a null index ends the loop. correctErrors is then called on the builder before
 * build produces the result.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DockerVolumeConfiguration
import aws.sdk.kotlin.services.ecs.model.Scope
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AUTOPROVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoprovision"))
private val DRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("driver"))
private val DRIVEROPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("driverOpts"))
private val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("labels"))
private val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scope"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTOPROVISION_DESCRIPTOR)
    field(DRIVER_DESCRIPTOR)
    field(DRIVEROPTS_DESCRIPTOR)
    field(LABELS_DESCRIPTOR)
    field(SCOPE_DESCRIPTOR)
}

public fun deserializeDockerVolumeConfigurationDocument(deserializer: Deserializer): DockerVolumeConfiguration {
    val builder = DockerVolumeConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTOPROVISION_DESCRIPTOR.index -> builder.autoprovision = deserializeBoolean()
                DRIVER_DESCRIPTOR.index -> builder.driver = deserializeString()
                // driverOpts is read as a string-to-string map. An entry whose value is absent
                // throws DeserializationException instead of being dropped. A repeated key
                // overwrites the earlier entry, so {"a":"1","a":"2"} ends as a=2.
                DRIVEROPTS_DESCRIPTOR.index -> builder.driverOpts = deserializer.deserializeMap(DRIVEROPTS_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'driverOpts'.")
                        }
                        val value0 = deserializeString()
                        col0[key0] = value0
                    }
                    col0
                }
                // labels follows the same rules as driverOpts: an entry without a value fails the
                // whole read, and the last occurrence of a repeated key wins.
                LABELS_DESCRIPTOR.index -> builder.labels = deserializer.deserializeMap(LABELS_DESCRIPTOR) {
                    val col1 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'labels'.")
                        }
                        val value1 = deserializeString()
                        col1[key1] = value1
                    }
                    col1
                }
                // The raw string is converted through Scope.fromValue rather than being stored as
                // text.
                SCOPE_DESCRIPTOR.index -> builder.scope = deserializeString().let { Scope.fromValue(it) }
                // A null index means the object has no more fields, which is the only way this
                // loop exits normally.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors must run before build, because it is the last step that works on the builder
    // before the object is constructed.
    builder.correctErrors()
    return builder.build()
}

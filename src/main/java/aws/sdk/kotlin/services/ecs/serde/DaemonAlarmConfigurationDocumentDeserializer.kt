/*
 * Reads one JSON object into a DaemonAlarmConfiguration through its builder. deserializeStruct
 * hands back field indexes one at a time. Known indexes fill the builder, and every other key is
 * consumed by skipValue, so extra keys in a response are ignored rather than failing the read.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonAlarmConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ALARMNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarmNames"))
private val ENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enable"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ALARMNAMES_DESCRIPTOR)
    field(ENABLE_DESCRIPTOR)
}

internal fun deserializeDaemonAlarmConfigurationDocument(deserializer: Deserializer): DaemonAlarmConfiguration {
    val builder = DaemonAlarmConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Indexes come from the order of fields in OBJ_DESCRIPTOR, so each branch must name
            // the same descriptor that was registered there.
            when (findNextFieldIndex()) {
                ALARMNAMES_DESCRIPTOR.index -> builder.alarmNames = deserializer.deserializeList(ALARMNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element in alarmNames fails the whole read instead of being
                        // stored, so the list holds only non-null strings. For example, ["a",
                        // null] throws at the second element.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'alarmNames'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ENABLE_DESCRIPTOR.index -> builder.enable = deserializeBoolean()
                // findNextFieldIndex returns null once the object has no more fields. This is the
                // only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once, after every field present in the payload has been applied, and
    // before build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a DaemonDeploymentAlarms value. The object descriptor tells the
 * deserializer which keys it knows, and a loop asks for the next known field and fills a builder
 * until the object ends. Both string arrays are read element by element, and the status string is
 * turned into its enum type. Keys that are not in the descriptor are skipped, so extra fields in a
 * response do not make the read fail. After the loop, the builder goes through correctErrors and
 * then build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentAlarms
import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentRollbackMonitorsStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ALARMNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarmNames"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val TRIGGEREDALARMNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("triggeredAlarmNames"))

/**
 * Registering the three field descriptors here lets findNextFieldIndex report the index values
 * that the when branches below compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ALARMNAMES_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TRIGGEREDALARMNAMES_DESCRIPTOR)
}

internal fun deserializeDaemonDeploymentAlarmsDocument(deserializer: Deserializer): DaemonDeploymentAlarms {
    val builder = DaemonDeploymentAlarms.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more keys, which breaks the
            // labeled loop. Any other unmatched result is consumed with skipValue so that reading
            // carries on at the next key.
            when (findNextFieldIndex()) {
                ALARMNAMES_DESCRIPTOR.index -> builder.alarmNames =
                    deserializer.deserializeList(ALARMNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null array element stops the whole read with a
                            // DeserializationException instead of being dropped; for example,
                            // ["a", null] fails rather than giving ["a"].
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'alarmNames'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // fromValue maps the raw status string to the
                // DaemonDeploymentRollbackMonitorsStatus type.
                STATUS_DESCRIPTOR.index -> builder.status = DaemonDeploymentRollbackMonitorsStatus.fromValue(deserializeString())
                TRIGGEREDALARMNAMES_DESCRIPTOR.index -> builder.triggeredAlarmNames =
                    deserializer.deserializeList(TRIGGEREDALARMNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'triggeredAlarmNames'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON health-check object into a HealthCheck through its builder. A loop asks the
 * deserializer for the index of the next known key and dispatches on it to fill one builder
 * property. The loop stops when no keys remain. Keys absent from the payload leave their
 * properties unset, and the builder is finished only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.HealthCheck
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
private val INTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("interval"))
private val RETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("retries"))
private val STARTPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startPeriod"))
private val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeout"))
/**
 * Registering a descriptor here lets findNextFieldIndex recognise its JSON name and report the
 * index that the when branches below compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(COMMAND_DESCRIPTOR)
    field(INTERVAL_DESCRIPTOR)
    field(RETRIES_DESCRIPTOR)
    field(STARTPERIOD_DESCRIPTOR)
    field(TIMEOUT_DESCRIPTOR)
}

internal fun deserializeHealthCheckDocument(deserializer: Deserializer): HealthCheck {
    val builder = HealthCheck.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and each pass handles one key. A payload with three keys
        // takes three dispatching passes plus a final pass that returns null.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is built fresh and assigned whole, so if "command" appeared twice only
                // the last array would be kept.
                COMMAND_DESCRIPTOR.index -> builder.command = deserializer.deserializeList(COMMAND_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element inside the command array throws instead of being stored,
                        // so ["CMD", null] fails the whole read.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'command'.") }
                        col0.add(el0)
                    }
                    col0
                }
                INTERVAL_DESCRIPTOR.index -> builder.interval = deserializeInt()
                RETRIES_DESCRIPTOR.index -> builder.retries = deserializeInt()
                STARTPERIOD_DESCRIPTOR.index -> builder.startPeriod = deserializeInt()
                TIMEOUT_DESCRIPTOR.index -> builder.timeout = deserializeInt()
                // null means the object has no more keys. A key not registered in OBJ_DESCRIPTOR
                // falls to the else branch, and its value is skipped rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

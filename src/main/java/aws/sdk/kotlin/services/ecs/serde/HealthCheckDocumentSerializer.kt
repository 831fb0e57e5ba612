/*
 * Writes a HealthCheck as a JSON object whose keys come from the field descriptors below. The
 * command list is always written, and each optional integer setting is written only when it is
 * set. The OBJ_DESCRIPTOR built from these descriptors tells serializeStruct which fields the
 * object holds.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.HealthCheck
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The List kind makes command a JSON array; its elements are written one by one as strings inside
 * listField.
 */
private val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))

private val INTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("interval"))

private val RETRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("retries"))

private val STARTPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startPeriod"))

private val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeout"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(COMMAND_DESCRIPTOR)
    field(INTERVAL_DESCRIPTOR)
    field(RETRIES_DESCRIPTOR)
    field(STARTPERIOD_DESCRIPTOR)
    field(TIMEOUT_DESCRIPTOR)
}

internal fun Serializer.serializeHealthCheckDocument(input: HealthCheck) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // The array is written even when the list holds no elements, giving an empty array rather
        // than a missing key.
        listField(COMMAND_DESCRIPTOR) {
            for (el0 in input.command) {
                serializeString(el0)
            }
        }
        // A null setting is left out of the object entirely instead of being written as a JSON
        // null.
        input.interval?.let { field(INTERVAL_DESCRIPTOR, it) }
        input.timeout?.let { field(TIMEOUT_DESCRIPTOR, it) }
        input.retries?.let { field(RETRIES_DESCRIPTOR, it) }
        input.startPeriod?.let { field(STARTPERIOD_DESCRIPTOR, it) }
    }
}

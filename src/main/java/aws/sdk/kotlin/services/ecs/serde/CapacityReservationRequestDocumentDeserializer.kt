/*
 * Reads a CapacityReservationRequest from a structured document. deserializeStruct walks the
 * object's keys, findNextFieldIndex maps each key to a descriptor index, and the matching branch
 * sets the corresponding builder property. The builder is passed through correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CapacityReservationPreference
import aws.sdk.kotlin.services.ecs.model.CapacityReservationRequest
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val RESERVATIONGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reservationGroupArn"))

private val RESERVATIONPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("reservationPreference"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESERVATIONGROUPARN_DESCRIPTOR)
    field(RESERVATIONPREFERENCE_DESCRIPTOR)
}

public fun Deserializer.deserializeCapacityReservationRequestDocument(): CapacityReservationRequest {
    val builder = CapacityReservationRequest.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys with no matching descriptor are passed over with skipValue, so unknown fields
            // do not stop parsing, and a null index ends the loop.
            when (findNextFieldIndex()) {
                RESERVATIONGROUPARN_DESCRIPTOR.index -> builder.reservationGroupArn = deserializeString()
                // The raw text is converted with CapacityReservationPreference.fromValue, so the
                // builder holds the enum type rather than the string.
                RESERVATIONPREFERENCE_DESCRIPTOR.index -> builder.reservationPreference = deserializeString().let { CapacityReservationPreference.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

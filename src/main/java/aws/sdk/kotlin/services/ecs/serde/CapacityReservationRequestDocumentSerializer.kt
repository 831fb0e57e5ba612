/*
 * Writes a CapacityReservationRequest as a JSON object with optional reservationGroupArn and
 * reservationPreference keys.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.CapacityReservationRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val RESERVATIONGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reservationGroupArn"))

private val RESERVATIONPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("reservationPreference"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(RESERVATIONGROUPARN_DESCRIPTOR)
    field(RESERVATIONPREFERENCE_DESCRIPTOR)
}

public fun Serializer.serializeCapacityReservationRequestDocument(input: CapacityReservationRequest) {
    val OBJ_1 = beginStruct(OBJ_DESCRIPTOR)
    // A null property is left out entirely rather than written as JSON null, so if both properties
    // are null the output is an empty object.
    input.reservationGroupArn?.let { OBJ_1.field(RESERVATIONGROUPARN_DESCRIPTOR, it) }
    // The enum is written as its value string.
    input.reservationPreference?.let { OBJ_1.field(RESERVATIONPREFERENCE_DESCRIPTOR, it.value) }
    OBJ_1.endStruct()
}

/*
 * Reads one gateway resource failure object from JSON, copying arn, detail and reason as strings
 * into a GatewayResourceFailure builder. Keys are accepted in any order and unknown keys are
 * skipped. A missing key leaves that field unset before correctErrors and build run.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayResourceFailure
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
private val DETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detail"))
private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(DETAIL_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
}

internal fun deserializeGatewayResourceFailureDocument(deserializer: Deserializer): GatewayResourceFailure {
    val builder = GatewayResourceFailure.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DETAIL_DESCRIPTOR.index -> builder.detail = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // The loop stops only when findNextFieldIndex returns null at the end of the
                // object, and a repeated key overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

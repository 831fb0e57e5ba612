/*
 * Writes an ExpressGatewayScalingTarget as a JSON object, emitting only the members that are set.
 * It keeps its own copies of the same four descriptors as the deserializer. A key renamed here
 * must also be renamed there, or a written field will be skipped when read back.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.ExpressGatewayScalingTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AUTOSCALINGMETRIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("autoScalingMetric"))

private val AUTOSCALINGTARGETVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("autoScalingTargetValue"))

private val MAXTASKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxTaskCount"))

private val MINTASKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minTaskCount"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(AUTOSCALINGMETRIC_DESCRIPTOR)
    field(AUTOSCALINGTARGETVALUE_DESCRIPTOR)
    field(MAXTASKCOUNT_DESCRIPTOR)
    field(MINTASKCOUNT_DESCRIPTOR)
}

internal fun serializeExpressGatewayScalingTargetDocument(serializer: Serializer, input: ExpressGatewayScalingTarget) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so an unset count is left out rather
        // than sent as null. The order of emission here differs from the order in which the
        // descriptors are registered.
        input.minTaskCount?.let { field(MINTASKCOUNT_DESCRIPTOR, it) }
        input.maxTaskCount?.let { field(MAXTASKCOUNT_DESCRIPTOR, it) }
        // The enum is written as its string value, which the deserializer turns back into the enum
        // through fromValue.
        input.autoScalingMetric?.let { field(AUTOSCALINGMETRIC_DESCRIPTOR, it.value) }
        input.autoScalingTargetValue?.let { field(AUTOSCALINGTARGETVALUE_DESCRIPTOR, it) }
    }
}

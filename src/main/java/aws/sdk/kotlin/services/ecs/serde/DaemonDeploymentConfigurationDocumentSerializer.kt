/*
 * Writes a DaemonDeploymentConfiguration as a JSON object through the given Serializer, using the
 * three field descriptors as its keys; the nested alarms value is handed to
 * serializeDaemonAlarmConfigurationDocument.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ALARMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarms"))
private val BAKETIMEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("bakeTimeInMinutes"))
private val DRAINPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("drainPercent"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ALARMS_DESCRIPTOR)
    field(BAKETIMEINMINUTES_DESCRIPTOR)
    field(DRAINPERCENT_DESCRIPTOR)
}

internal fun serializeDaemonDeploymentConfigurationDocument(serializer: Serializer, input: DaemonDeploymentConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // drainPercent and alarms are written only when set, so an unset one leaves its key out of
        // the object; keys are written in this order rather than in descriptor order.
        input.drainPercent?.let { field(DRAINPERCENT_DESCRIPTOR, it) }
        input.alarms?.let { field(ALARMS_DESCRIPTOR, it, ::serializeDaemonAlarmConfigurationDocument) }
        // bakeTimeInMinutes has no null check and is always passed to field.
        field(BAKETIMEINMINUTES_DESCRIPTOR, input.bakeTimeInMinutes)
    }
}

/*
 * Writes a DeploymentAlarms value as a JSON object through the smithy Serializer. The private
 * descriptors pair each property with its JSON key and kind, and the object descriptor groups
 * them. serializeDeploymentAlarmsDocument opens the struct, writes alarmNames as a list of
 * strings, then rollback and enable, and closes the struct.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentAlarms
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ALARMNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarmNames"))
private val ENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enable"))
private val ROLLBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("rollback"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ALARMNAMES_DESCRIPTOR)
    field(ENABLE_DESCRIPTOR)
    field(ROLLBACK_DESCRIPTOR)
}

internal fun serializeDeploymentAlarmsDocument(serializer: Serializer, input: DeploymentAlarms) {
    val objGenerator = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Alarm names are written as string elements in the list's own order, with no filtering.
    objGenerator.listField(ALARMNAMES_DESCRIPTOR) {
        for (s in input.alarmNames) {
            serializeString(s)
        }
    }
    // rollback and enable are written without a null check, and in an order different from the
    // descriptors.
    objGenerator.field(ROLLBACK_DESCRIPTOR, input.rollback)
    objGenerator.field(ENABLE_DESCRIPTOR, input.enable)
    objGenerator.endStruct()
}

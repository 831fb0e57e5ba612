/*
 * Reads one JSON object into a DaemonDeploymentConfiguration: bakeTimeInMinutes as an integer,
 * drainPercent as a double, and the nested alarms object through
 * deserializeDaemonAlarmConfigurationDocument. The same key loop as in the other readers routes
 * each field, skips unknown keys and stops at the end of the object.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DaemonDeploymentConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ALARMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarms"))

private val BAKETIMEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("bakeTimeInMinutes"))

private val DRAINPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("drainPercent"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor
    .build {
        field(ALARMS_DESCRIPTOR)
        field(BAKETIMEINMINUTES_DESCRIPTOR)
        field(DRAINPERCENT_DESCRIPTOR)
    }

public fun deserializeDaemonDeploymentConfigurationDocument(deserializer: Deserializer):
    DaemonDeploymentConfiguration {
    val builder = DaemonDeploymentConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested alarms object is read by another function over the same deserializer,
                // which has to consume that whole inner object so the outer loop can go on at the
                // next key.
                ALARMS_DESCRIPTOR.index -> builder.alarms = deserializeDaemonAlarmConfigurationDocument(deserializer)
                BAKETIMEINMINUTES_DESCRIPTOR.index -> builder.bakeTimeInMinutes = deserializeInt()
                DRAINPERCENT_DESCRIPTOR.index -> builder.drainPercent = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

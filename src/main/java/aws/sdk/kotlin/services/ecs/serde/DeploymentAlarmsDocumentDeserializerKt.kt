/*
 * Reads a DeploymentAlarms JSON object from a shared Deserializer into a built DeploymentAlarms.
 * Each field name is mapped through OBJ_DESCRIPTOR to a descriptor index. alarmNames is read as a
 * list of strings, enable and rollback are read as booleans, and unknown fields are skipped. After
 * the loop, correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.DeploymentAlarms
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ALARMNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarmNames"))
private val ENABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enable"))
private val ROLLBACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("rollback"))

@OptIn(InternalApi::class)
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(ALARMNAMES_DESCRIPTOR)
    field(ENABLE_DESCRIPTOR)
    field(ROLLBACK_DESCRIPTOR)
}

fun deserializeDeploymentAlarmsDocument(deserializer: Deserializer): DeploymentAlarms {
    val builder = DeploymentAlarms.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALARMNAMES_DESCRIPTOR.index -> builder.alarmNames =
                    deserializer.deserializeList(ALARMNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element in alarmNames is rejected with a
                            // DeserializationException instead of being stored, so the list holds
                            // only non-null strings. For example, ["a", null] fails on its second
                            // element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'alarmNames'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                ENABLE_DESCRIPTOR.index -> builder.enable = deserializeBoolean()
                ROLLBACK_DESCRIPTOR.index -> builder.rollback = deserializeBoolean()
                // A null index means the object has no more fields, which ends the reading loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

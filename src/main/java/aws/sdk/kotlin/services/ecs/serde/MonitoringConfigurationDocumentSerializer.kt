/*
 * Writes a MonitoringConfiguration as an object whose "metricConfigurations" list holds one nested
 * object per element, each written by serializeMetricConfigurationDocument.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val METRICCONFIGURATIONS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricConfigurations"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(METRICCONFIGURATIONS_DESCRIPTOR)
}



fun serializeMonitoringConfigurationDocument(serializer: Serializer, input: MonitoringConfiguration) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
        // When metricConfigurations is null the field is left out entirely, whereas an empty list
        // is written as an empty array.
        input.metricConfigurations?.let {
        objStruct.listField(METRICCONFIGURATIONS_DESCRIPTOR) {
            for (el0 in it) {
                // asSdkSerializable pairs the element with its serializer function so the list
                // writer can emit it as a nested object.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeMetricConfigurationDocument))
            }
        }
    }
    objStruct.endStruct()
}

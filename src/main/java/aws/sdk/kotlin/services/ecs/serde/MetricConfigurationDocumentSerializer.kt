/*
 * Writes a MetricConfiguration as an object with a "metricNames" list and a "resolutionSeconds"
 * integer, using the same JSON names and field kinds as the matching deserializer so its output
 * reads back into the same fields.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.MetricConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val METRICNAMES_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricNames"))

private val RESOLUTIONSECONDS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("resolutionSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(METRICNAMES_DESCRIPTOR)
    field(RESOLUTIONSECONDS_DESCRIPTOR)
}



fun serializeMetricConfigurationDocument(serializer: Serializer, input: MetricConfiguration) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
        // The list is written unconditionally, so an empty metricNames produces an empty array
        // rather than omitting the field.
        objStruct.listField(METRICNAMES_DESCRIPTOR) {
        for (el0 in input.metricNames) {
            serializeString(el0)
        }
    }
    objStruct.field(RESOLUTIONSECONDS_DESCRIPTOR, input.resolutionSeconds)
    // endStruct must come after every field write for this object.
    objStruct.endStruct()
}

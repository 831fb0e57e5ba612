/*
 * Reads one metric configuration object from a generic Deserializer into a MetricConfiguration,
 * pairing field descriptors with a loop that walks the object's fields. Both descriptors are
 * registered in OBJ_DESCRIPTOR so the field iterator can map each incoming JSON name to an index,
 * which the loop then matches against each descriptor's index.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.MetricConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val METRICNAMES_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricNames"))

private val RESOLUTIONSECONDS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("resolutionSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(METRICNAMES_DESCRIPTOR)
    field(RESOLUTIONSECONDS_DESCRIPTOR)
}



fun deserializeMetricConfigurationDocument(deserializer: Deserializer): MetricConfiguration {
    val builder = MetricConfiguration.Builder()
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            // Each occurrence replaces the whole list, so if "metricNames" appears twice in one
            // object only the last list is kept.
            METRICNAMES_DESCRIPTOR.index -> {
                val col0 = mutableListOf<String>()
                val listDeserializer0 = deserializer.deserializeList(METRICNAMES_DESCRIPTOR)
                while (listDeserializer0.hasNextElement()) {
                    // null elements are not allowed in this list
                    if (!listDeserializer0.nextHasValue()) {
                        // An input such as ["cpu", null] fails here on the second element, and
                        // nothing is assigned to the builder for this field.
                        throw DeserializationException("Invalid server response, missing required field from 'metricNames'.")
                    }
                    val el0 = listDeserializer0.deserializeString()
                    col0.add(el0)
                }
                builder.metricNames = col0
            }
            
            RESOLUTIONSECONDS_DESCRIPTOR.index -> builder.resolutionSeconds = fieldIterator.deserializeInt()
            // A null index marks the end of the object; any name not registered in OBJ_DESCRIPTOR
            // falls to the else branch and its value is skipped, so unknown fields are ignored
            // rather than rejected.
            null -> break
            else -> fieldIterator.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}

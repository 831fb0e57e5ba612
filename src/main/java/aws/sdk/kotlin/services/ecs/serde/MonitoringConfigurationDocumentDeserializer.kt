/*
 * Reads a monitoring configuration object holding a list of metric configurations, handing each
 * list element to deserializeMetricConfigurationDocument. The outer loop walks fields by
 * descriptor index; inside the list, each element is read by the nested function from the same
 * deserializer, which parses one whole object per call and returns once that object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.MetricConfiguration
import aws.sdk.kotlin.services.ecs.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val METRICCONFIGURATIONS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricConfigurations"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(METRICCONFIGURATIONS_DESCRIPTOR)
}



fun deserializeMonitoringConfigurationDocument(deserializer: Deserializer): MonitoringConfiguration {
    val builder = MonitoringConfiguration.Builder()
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    while (true) {
        when (fieldIterator.findNextFieldIndex()) {
            METRICCONFIGURATIONS_DESCRIPTOR.index -> {
                val col0 = mutableListOf<MetricConfiguration>()
                // An empty array leaves col0 empty, so metricConfigurations is set to an empty
                // list rather than left unset.
                val listDeserializer0 = deserializer.deserializeList(METRICCONFIGURATIONS_DESCRIPTOR)
                while (listDeserializer0.hasNextElement()) {
                    // null elements are not allowed in this list
                    if (!listDeserializer0.nextHasValue()) {
                        throw DeserializationException("Invalid server response, missing required field from 'metricConfigurations'.")
                    }
                    // The nested reader receives the shared deserializer, not listDeserializer0,
                    // and opens its own struct at the current position.
                    val el0 = deserializeMetricConfigurationDocument(deserializer)
                    col0.add(el0)
                }
                builder.metricConfigurations = col0
            }
            
            // Reaching the end of the object stops the loop; unknown fields take the else branch
            // and are skipped.
            null -> break
            else -> fieldIterator.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}

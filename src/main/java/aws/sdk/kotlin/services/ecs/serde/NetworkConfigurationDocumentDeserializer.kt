/*
 * Reads a JSON object into a NetworkConfiguration, whose only recognised key, awsvpcConfiguration,
 * holds a nested object. Any other key is skipped, and the loop ends when findNextFieldIndex
 * reports no more keys.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AWSVPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsvpcConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AWSVPCCONFIGURATION_DESCRIPTOR)
}

public fun deserializeNetworkConfigurationDocument(deserializer: Deserializer): NetworkConfiguration {
    val builder = NetworkConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The nested object is read by deserializeAwsVpcConfigurationDocument on this same
                // deserializer, so the reading position it leaves carries back into this loop.
                AWSVPCCONFIGURATION_DESCRIPTOR.index -> builder.awsvpcConfiguration = deserializeAwsVpcConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

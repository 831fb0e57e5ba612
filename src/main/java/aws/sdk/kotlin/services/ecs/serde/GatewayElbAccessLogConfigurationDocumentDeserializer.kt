/*
 * Reads a JSON object whose only recognised key, destination, is passed to the
 * GatewayElbAccessLogDestination deserializer, and builds the result into a
 * GatewayElbAccessLogConfiguration.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayElbAccessLogConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destination"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DESTINATION_DESCRIPTOR)
}

internal fun deserializeGatewayElbAccessLogConfigurationDocument(deserializer: Deserializer): GatewayElbAccessLogConfiguration {
    val builder = GatewayElbAccessLogConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null. Unknown keys are skipped, and a
        // repeated destination key replaces the earlier value.
        loop@while (true) {
            when(findNextFieldIndex()) {
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeGatewayElbAccessLogDestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once the object has been fully read, before build.
    builder.correctErrors()
    return builder.build()
}

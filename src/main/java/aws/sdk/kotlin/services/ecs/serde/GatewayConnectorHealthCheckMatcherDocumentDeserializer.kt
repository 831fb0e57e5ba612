/*
 * Reads a GatewayConnectorHealthCheckMatcher from a JSON object. It asks the Deserializer for one
 * field index at a time, stores the grpcCode and httpCode strings on a builder, and builds the
 * result once the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheckMatcher
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val GRPCCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("grpcCode"))
private val HTTPCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("httpCode"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(GRPCCODE_DESCRIPTOR)
    field(HTTPCODE_DESCRIPTOR)
}

internal fun deserializeGatewayConnectorHealthCheckMatcherDocument(deserializer: Deserializer): GatewayConnectorHealthCheckMatcher {
    val builder = GatewayConnectorHealthCheckMatcher.Builder()
    val obj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@ while (true) {
        // A null index marks the end of the object. Any key not registered in OBJ_DESCRIPTOR is
        // passed over with skipValue, so the reader moves past its value and the loop carries on.
        when (obj.findNextFieldIndex()) {
            GRPCCODE_DESCRIPTOR.index -> builder.grpcCode = obj.deserializeString()
            HTTPCODE_DESCRIPTOR.index -> builder.httpCode = obj.deserializeString()
            null -> break@loop
            else -> obj.skipValue()
        }
    }

    builder.correctErrors()
    return builder.build()
}

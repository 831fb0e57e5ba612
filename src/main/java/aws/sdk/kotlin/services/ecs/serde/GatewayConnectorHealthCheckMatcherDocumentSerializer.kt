/*
 * Writes a GatewayConnectorHealthCheckMatcher as a JSON object with the same grpcCode and httpCode
 * keys that the matching deserializer reads. The health check serializer calls it for its nested
 * matcher field.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheckMatcher
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val GRPCCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("grpcCode"))
private val HTTPCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("httpCode"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(GRPCCODE_DESCRIPTOR)
    field(HTTPCODE_DESCRIPTOR)
}

internal fun serializeGatewayConnectorHealthCheckMatcherDocument(serializer: Serializer, input: GatewayConnectorHealthCheckMatcher) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // httpCode is written before grpcCode, and a null property is left out rather than written as
    // null.
    input.httpCode?.let { objSerializer.field(HTTPCODE_DESCRIPTOR, it) }
    input.grpcCode?.let { objSerializer.field(GRPCCODE_DESCRIPTOR, it) }
    objSerializer.endStruct()
}

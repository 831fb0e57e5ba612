/*
 * Turns a GatewayConnectorHealthCheck into a JSON object through the smithy Serializer. Each
 * property has a field descriptor that pairs its serial kind with its JSON key, and all eight are
 * registered on the one object descriptor that beginStruct receives. The function opens the
 * struct, writes each non-null property, hands the nested matcher to the matcher serializer, and
 * then closes the struct.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheck
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val HEALTHCHECKINTERVALSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthCheckIntervalSeconds"))
private val HEALTHCHECKPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("healthCheckPath"))
private val HEALTHCHECKPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthCheckPort"))
private val HEALTHCHECKPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("healthCheckProtocol"))
private val HEALTHCHECKTIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthCheckTimeoutSeconds"))
private val HEALTHYTHRESHOLDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthyThresholdCount"))
private val MATCHER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("matcher"))
private val UNHEALTHYTHRESHOLDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("unhealthyThresholdCount"))

/**
 * Fields are listed here in alphabetical order, which differs from the order in which the function
 * below writes them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(HEALTHCHECKINTERVALSECONDS_DESCRIPTOR)
    field(HEALTHCHECKPATH_DESCRIPTOR)
    field(HEALTHCHECKPORT_DESCRIPTOR)
    field(HEALTHCHECKPROTOCOL_DESCRIPTOR)
    field(HEALTHCHECKTIMEOUTSECONDS_DESCRIPTOR)
    field(HEALTHYTHRESHOLDCOUNT_DESCRIPTOR)
    field(MATCHER_DESCRIPTOR)
    field(UNHEALTHYTHRESHOLDCOUNT_DESCRIPTOR)
}

internal fun serializeGatewayConnectorHealthCheckDocument(serializer: Serializer, input: GatewayConnectorHealthCheck) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A property is written only when it is non-null, so an unset property produces no key at all
    // rather than a JSON null. The protocol enum is written as its string value.
    input.healthCheckProtocol?.let { objSerializer.field(HEALTHCHECKPROTOCOL_DESCRIPTOR, it.value) }
    input.healthCheckPort?.let { objSerializer.field(HEALTHCHECKPORT_DESCRIPTOR, it) }
    input.healthCheckPath?.let { objSerializer.field(HEALTHCHECKPATH_DESCRIPTOR, it) }
    input.healthCheckTimeoutSeconds?.let { objSerializer.field(HEALTHCHECKTIMEOUTSECONDS_DESCRIPTOR, it) }
    input.healthCheckIntervalSeconds?.let { objSerializer.field(HEALTHCHECKINTERVALSECONDS_DESCRIPTOR, it) }
    input.healthyThresholdCount?.let { objSerializer.field(HEALTHYTHRESHOLDCOUNT_DESCRIPTOR, it) }
    input.unhealthyThresholdCount?.let { objSerializer.field(UNHEALTHYTHRESHOLDCOUNT_DESCRIPTOR, it) }
    // The matcher is a nested struct, so writing it is handed to
    // serializeGatewayConnectorHealthCheckMatcherDocument, which opens and closes its own inner
    // object.
    input.matcher?.let { objSerializer.field(MATCHER_DESCRIPTOR, it, ::serializeGatewayConnectorHealthCheckMatcherDocument) }
    objSerializer.endStruct()
}

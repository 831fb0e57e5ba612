/*
 * Reads a GatewayConnectorHealthCheck from a JSON object. Each descriptor ties a JSON key and kind
 * to a field of OBJ_DESCRIPTOR. The loop in deserializeGatewayConnectorHealthCheckDocument asks
 * the struct reader for the next field index and sets the matching builder property. The builder
 * is finished only after the object ends.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheck
import aws.sdk.kotlin.services.ecs.model.GatewayConnectorHealthCheckProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val HEALTHCHECKINTERVALSECONDS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthCheckIntervalSeconds"))

private val HEALTHCHECKPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("healthCheckPath"))

private val HEALTHCHECKPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthCheckPort"))

private val HEALTHCHECKPROTOCOL_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("healthCheckProtocol"))

private val HEALTHCHECKTIMEOUTSECONDS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthCheckTimeoutSeconds"))

private val HEALTHYTHRESHOLDCOUNT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("healthyThresholdCount"))

private val MATCHER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("matcher"))

private val UNHEALTHYTHRESHOLDCOUNT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("unhealthyThresholdCount"))

/**
 * The when branches below match findNextFieldIndex results against the index each descriptor
 * holds, so every descriptor used there must be registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    field(HEALTHCHECKINTERVALSECONDS_DESCRIPTOR)
    field(HEALTHCHECKPATH_DESCRIPTOR)
    field(HEALTHCHECKPORT_DESCRIPTOR)
    field(HEALTHCHECKPROTOCOL_DESCRIPTOR)
    field(HEALTHCHECKTIMEOUTSECONDS_DESCRIPTOR)
    field(HEALTHYTHRESHOLDCOUNT_DESCRIPTOR)
    field(MATCHER_DESCRIPTOR)
    field(UNHEALTHYTHRESHOLDCOUNT_DESCRIPTOR)
}

fun deserializeGatewayConnectorHealthCheckDocument(deserializer: Deserializer): GatewayConnectorHealthCheck {
    val builder = GatewayConnectorHealthCheck.Builder()
    // The with block makes the struct reader the receiver, so findNextFieldIndex, deserializeInt
    // and skipValue all read from this same object.
    with(deserializer.deserializeStruct(OBJ_DESCRIPTOR)) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HEALTHCHECKINTERVALSECONDS_DESCRIPTOR.index -> builder.healthCheckIntervalSeconds = deserializeInt()
                HEALTHCHECKPATH_DESCRIPTOR.index -> builder.healthCheckPath = deserializeString()
                HEALTHCHECKPORT_DESCRIPTOR.index -> builder.healthCheckPort = deserializeInt()
                // The protocol arrives as a plain JSON string and is turned into
                // GatewayConnectorHealthCheckProtocol by fromValue.
                HEALTHCHECKPROTOCOL_DESCRIPTOR.index -> builder.healthCheckProtocol = deserializeString()
                    .let { GatewayConnectorHealthCheckProtocol.fromValue(it) }
                HEALTHCHECKTIMEOUTSECONDS_DESCRIPTOR.index -> builder.healthCheckTimeoutSeconds = deserializeInt()
                HEALTHYTHRESHOLDCOUNT_DESCRIPTOR.index -> builder.healthyThresholdCount = deserializeInt()
                // The nested matcher object is read by passing the same deserializer, which
                // continues from the current position inside this struct.
                MATCHER_DESCRIPTOR.index -> builder.matcher = deserializeGatewayConnectorHealthCheckMatcherDocument(deserializer)
                UNHEALTHYTHRESHOLDCOUNT_DESCRIPTOR.index -> builder.unhealthyThresholdCount = deserializeInt()
                // Null means the object has no more keys. Keys not in OBJ_DESCRIPTOR fall to else,
                // where skipValue consumes their value so the next read starts at the following
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the input leave their builder properties unset. correctErrors runs on that
    // state before build creates the result.
    builder.correctErrors()
    return builder.build()
}

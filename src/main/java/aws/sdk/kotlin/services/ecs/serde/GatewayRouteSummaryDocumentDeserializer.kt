/*
 * Reads a JSON object into a GatewayRouteSummary by matching each key to one of six field
 * descriptors and copying its value into a builder, then building the result once the object ends.
 * Five fields are plain strings; status is read as a string and turned into a GatewayRouteStatus.
 * Keys may appear in any order, absent keys leave their builder property untouched, and unknown
 * keys are skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayRouteStatus
import aws.sdk.kotlin.services.ecs.model.GatewayRouteSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))
private val GATEWAYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gatewayArn"))
private val GATEWAYROUTEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gatewayRouteArn"))
private val SERVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceArn"))
private val SERVICECONTAINERPORTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceContainerPortName"))
/**
 * Declared with the Enum kind, but its JSON value is read with deserializeString and converted in
 * the status branch below.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTERARN_DESCRIPTOR)
    field(GATEWAYARN_DESCRIPTOR)
    field(GATEWAYROUTEARN_DESCRIPTOR)
    field(SERVICEARN_DESCRIPTOR)
    field(SERVICECONTAINERPORTNAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

public fun deserializeGatewayRouteSummaryDocument(deserializer: Deserializer): GatewayRouteSummary {
    val builder = GatewayRouteSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes one key and its value; a repeated key is read again and its later
        // value replaces the earlier one in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()

                GATEWAYARN_DESCRIPTOR.index -> builder.gatewayArn = deserializeString()

                GATEWAYROUTEARN_DESCRIPTOR.index -> builder.gatewayRouteArn = deserializeString()

                SERVICEARN_DESCRIPTOR.index -> builder.serviceArn = deserializeString()

                SERVICECONTAINERPORTNAME_DESCRIPTOR.index -> builder.serviceContainerPortName = deserializeString()

                STATUS_DESCRIPTOR.index -> builder.status = GatewayRouteStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

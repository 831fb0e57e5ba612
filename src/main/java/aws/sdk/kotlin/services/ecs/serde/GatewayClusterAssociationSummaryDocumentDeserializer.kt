/*
 * Reads a JSON object into a GatewayClusterAssociationSummary. findNextFieldIndex matches each key
 * against the three descriptors in OBJ_DESCRIPTOR, the matching branch stores the value on the
 * builder, and the loop stops when the object closes. A key missing from the input leaves its
 * builder property unset, and any key it does not recognize is skipped.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.GatewayClusterAssociationStatus
import aws.sdk.kotlin.services.ecs.model.GatewayClusterAssociationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterArn"))

private val GATEWAYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gatewayArn"))

/**
 * The descriptor marks this field as an Enum, but the code below reads it as a plain string and
 * then converts it.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CLUSTERARN_DESCRIPTOR)
    field(GATEWAYARN_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

public fun deserializeGatewayClusterAssociationSummaryDocument(deserializer: Deserializer): GatewayClusterAssociationSummary {
    val builder = GatewayClusterAssociationSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                GATEWAYARN_DESCRIPTOR.index -> builder.gatewayArn = deserializeString()
                // The raw string is passed to GatewayClusterAssociationStatus.fromValue, and that
                // function alone decides which enum value it becomes.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { GatewayClusterAssociationStatus.fromValue(it) }
                null -> break
                else -> skipValue()
            }
        }
    }

    return builder.apply { correctErrors() }.build()
}

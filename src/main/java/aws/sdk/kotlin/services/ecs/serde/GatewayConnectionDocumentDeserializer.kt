/*
 * Reads one JSON object into a GatewayConnection, storing each recognized key in a builder and
 * skipping the rest. The accessType and status keys are read as strings and converted with
 * fromValue on their enum types. The resources key holds a nested object that is handed to
 * deserializeGatewayConnectionResourcesDocument on the same deserializer, so that object's tokens
 * are consumed before the loop looks for the next key.
 */
package aws.sdk.kotlin.services.ecs.serde

import aws.sdk.kotlin.services.ecs.model.AccessType
import aws.sdk.kotlin.services.ecs.model.GatewayConnection
import aws.sdk.kotlin.services.ecs.model.GatewayRouteStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val ACCESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("accessType"))
private val GATEWAYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gatewayArn"))
private val GATEWAYROUTEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gatewayRouteArn"))
private val PORTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("portName"))
private val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resources"))
private val SERVICEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceUrl"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
/**
 * Registration here decides which keys the loop can recognize; it does not fix the order the
 * payload must follow.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACCESSTYPE_DESCRIPTOR)
    field(GATEWAYARN_DESCRIPTOR)
    field(GATEWAYROUTEARN_DESCRIPTOR)
    field(PORTNAME_DESCRIPTOR)
    field(RESOURCES_DESCRIPTOR)
    field(SERVICEURL_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

public fun deserializeGatewayConnectionDocument(deserializer: Deserializer): GatewayConnection {
    val builder = GatewayConnection.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The wire value is a plain string, and AccessType.fromValue turns it into the
                // enum, so the mapping rules belong to that type.
                ACCESSTYPE_DESCRIPTOR.index -> builder.accessType = AccessType.fromValue(deserializeString())
                GATEWAYARN_DESCRIPTOR.index -> builder.gatewayArn = deserializeString()
                GATEWAYROUTEARN_DESCRIPTOR.index -> builder.gatewayRouteArn = deserializeString()
                PORTNAME_DESCRIPTOR.index -> builder.portName = deserializeString()
                // Passing the outer deserializer lets the nested reader continue from the current
                // position; when it returns, the whole resources object has been read.
                RESOURCES_DESCRIPTOR.index -> builder.resources = deserializeGatewayConnectionResourcesDocument(deserializer)
                SERVICEURL_DESCRIPTOR.index -> builder.serviceUrl = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = GatewayRouteStatus.fromValue(deserializeString())
                // A null index ends the object, and unknown keys fall to skipValue so they are
                // ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected and built only after every key of the object has been consumed.
    return builder.correctErrors().build()
}
